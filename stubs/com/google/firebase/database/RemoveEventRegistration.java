/*
 * Stand-in for Firebase Realtime Database: removes a query's registration from its repo.
 */
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public final class RemoveEventRegistration implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public RemoveEventRegistration(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.removeEventCallback(registration);
    }
}
