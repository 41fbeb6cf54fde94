package k.q.i

import app.context.Continuation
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
            h.f.b.c.a.p2(result)
            block(receiver, this)
        }
        1 -> {
            state = 2
            h.f.b.c.a.p2(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
