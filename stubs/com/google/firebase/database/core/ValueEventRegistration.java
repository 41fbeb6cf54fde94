/*
 * Stand-in for Firebase Realtime Database: ValueEventRegistration, the listener eventListener on
 * the spec of the repo. Two registrations are equal when all three are.
 */
package com.google.firebase.database.core;

import java.util.Objects;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public final class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return spec;
    }

    @Override
    void deliver(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueEventRegistration)) {
            return false;
        }
        ValueEventRegistration registration = (ValueEventRegistration) other;
        return registration.eventListener.equals(eventListener) && registration.repo.equals(repo)
                && registration.spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventListener, repo, spec);
    }
}
