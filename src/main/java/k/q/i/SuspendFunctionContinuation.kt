/*
 * Continuation that starts a suspend block with a receiver under the given coroutineContext: state
 * 0 calls block with itself as continuation, and a resume after suspension returns the result in
 * state 1, so ContinuationImpl completes with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package k.q.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendFunctionContinuation<T>(
    val element: Continuation<T>,
    val contextElement: CoroutineContext,
    completion: Continuation<T>,
    coroutineContext: CoroutineContext,
    val block: (Any?, Continuation<T>) -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, coroutineContext) {
    var state = 0

    /**
     * State 0 starts block with this as its continuation, state 1 hands back the resumed result,
     * and later calls throw.
     */
    protected override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            // state moves on before block runs, so a resume reached from inside block already
            // lands in state 1.
            state = 1
            result.getOrThrow()
            block(receiver, this)
        }
        1 -> {
            state = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
