/*
 * Continuation that runs a restricted suspend block once with a receiver: state 0 calls block with
 * itself as continuation, and a resume after suspension passes the result on in state 1. The
 * suppressions let it subclass the internal RestrictedContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package k.q.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class RestrictedSuspendFunctionContinuation<T>(
    val continuation: Continuation<T>,
    completion: Continuation<T>,
    val block: (Any?, Continuation<T>) -> Any?,
    val receiver: Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    var state = 0

    /**
     * State 0 runs block once, state 1 returns the resumed result, and any further call throws.
     */
    protected override fun invokeSuspend(result: Result<Any?>): Any? = when (state) {
        0 -> {
            state = 1
            // Rethrows a failure the start was resumed with, so block does not run then.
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
