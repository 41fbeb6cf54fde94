@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k.q.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.throwOnFailure

class c<T>(
    val element: Continuation<T>,
    val contextElement: CoroutineContext,
    completion: Continuation<T>,
    coroutineContext: CoroutineContext,
    val block: (Any?, Continuation<T>) -> Any?,
    val receiver: Any?
) : k.q.j.a.c(completion, coroutineContext) {
    var state = 0

    /**
     * State 0 starts block with this as its continuation, state 1 hands back the resumed result,
     * and later calls throw.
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
