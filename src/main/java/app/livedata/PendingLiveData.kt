package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class PendingLiveData<T> : MediatorLiveData<T>() {
    val observers: MutableSet<Observer<in T>> = mutableSetOf()
    val pending = AtomicBoolean(false)
    val proxy: Observer<T> = object : Observer<T> {
        override fun onChanged(value: T) {
            // compareAndSet consumes the flag, so each value set through setValue reaches the observers
            // at most once; redeliveries while the flag is clear are dropped.
            if (pending.compareAndSet(true, false)) {
                observers.forEach {
                    it.onChanged(value)
                }
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Removing first keeps one entry per observer.
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
        observers.add(observer)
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
        // Raised before super.setValue so the proxy's compareAndSet succeeds for this value.
        pending.set(true)
        super.setValue(newValue)
    }
}
