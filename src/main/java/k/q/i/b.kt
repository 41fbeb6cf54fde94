@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k.q.i

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import k.q.j.a.g_2

class b<T>(
    val continuation: Continuation<T>,
    completion: Continuation<T>,
    val block: (Any?, Continuation<T>) -> Any?,
    val receiver: Any?
) : g_2(completion) {
    var state = 0

    /**
     * State 0 runs block once, state 1 returns the resumed result, and any further call throws.
     */
    override fun e(result: Any?): Any? = when (state) {
        0 -> {
            state = 1
            Result<Any?>(result).throwOnFailure()
            block(receiver, this)
        }
        1 -> {
            state = 2
            Result<Any?>(result).throwOnFailure()
            result
        }
        else -> error("This coroutine had already completed")
    }
}
