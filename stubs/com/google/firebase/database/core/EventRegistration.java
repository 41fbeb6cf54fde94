/*
 * Stand-in for Firebase Realtime Database: EventRegistration. listener is the manager told when
 * the registration is zombied (removed); isUserInitiated marks one the user made.
 */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public ZombieEventManager listener;
    public boolean isUserInitiated;
    private boolean zombied;

    /** The query spec the registration listens to. */
    public abstract QuerySpec getQuerySpec();

    abstract void deliver(DataSnapshot snapshot);

    public boolean isZombied() {
        return zombied;
    }

    /** Zombies the registration: it delivers nothing more and leaves its manager. */
    public void zombify() {
        zombied = true;
        if (listener != null) {
            listener.onZombied(this);
            listener = null;
        }
    }
}
