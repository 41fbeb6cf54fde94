/*
 * Stand-in for Firebase Realtime Database: ZombieEventManager, which lists the live registrations
 * under their keys and drops a registration when it is zombied.
 */
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();

    private ZombieEventManager() {
    }

    void onZombied(EventRegistration registration) {
        synchronized (globalEventRegistrations) {
            // Every list is scanned and each entry identical to the registration is dropped,
            // whereas the real manager finds the registration's list by its key rather than
            // walking all lists.
            Iterator<List<EventRegistration>> lists = globalEventRegistrations.values().iterator();
            while (lists.hasNext()) {
                List<EventRegistration> registrations = lists.next();
                registrations.removeIf(entry -> entry == registration);
                if (registrations.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
