/*
 * Keeps its own set of observers and registers only one proxy observer with LiveData. setValue
 * raises the pending flag before dispatch.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class EventLiveData<T>(value: T? = null) : MutableLiveData<T>(value) {
    val observers: MutableSet<Observer<in T>> = mutableSetOf()
    val pending = AtomicBoolean(false)
    val proxy: Observer<T> = ObserverProxy(this)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        // hasObservers sees only the proxy, so the proxy is bound to whichever owner observes
        // while it is unregistered; later owners only join the set.
        if (!hasObservers()) {
            super.observe(owner, proxy)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        // The proxy goes when its owner is destroyed, and the observers it served go with it.
        if (observer === proxy) observers.clear()
        super.removeObserver(observer)
    }

    public override fun setValue(newValue: T) {
        pending.set(true)
        super.setValue(newValue)
    }
}
