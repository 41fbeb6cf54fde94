@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package k.q.j.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Base of a restricted continuation (one that runs with no coroutine context of its own): the
 * library's base hands e each resumed result, as the raw value or failure, and passes what e
 * returns on to the completion.
 */
abstract class g_2(completion: Continuation<*>?) : RestrictedContinuationImpl(completion as Continuation<Any?>?) {
    abstract fun e(result: Any?): Any?

    protected final override fun invokeSuspend(result: Result<Any?>): Any? = e(result.value)
}
