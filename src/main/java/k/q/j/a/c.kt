@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package k.q.j.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Base of a continuation that runs in the given coroutine context: the library's base hands e
 * each resumed result, as the raw value or failure, and passes what e returns on to the
 * completion.
 */
abstract class c(completion: Continuation<*>?, context: CoroutineContext?) :
    ContinuationImpl(completion as Continuation<Any?>?, context) {
    abstract fun e(result: Any?): Any?

    protected final override fun invokeSuspend(result: Result<Any?>): Any? = e(result.value)
}
