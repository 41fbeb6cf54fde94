/*
 * Relays each value from the base LiveData to every observer in EventLiveData's set, gated by the
 * pending flag.
 */
package app.livedata

import androidx.lifecycle.Observer

/**
 * The one observer that EventLiveData registers with the base class. A value reaches the observers
 * in the set only while it is pending, and delivering it clears the flag, so each value set is
 * seen once; a redelivery, for example to a new lifecycle owner, is dropped.
 */
class ObserverProxy<T>(private val liveData: EventLiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        // The atomic compare and set lets only one delivery through per pending value, even when
        // two deliveries race.
        if (liveData.pending.compareAndSet(true, false)) {
            liveData.observers.forEach {
                it.onChanged(value)
            }
        }
    }
}
