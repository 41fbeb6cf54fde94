/*
 * Stand-in for Firebase Realtime Database: a query's parameters. The app only reads whole
 * locations, so the default, which loads all data, is the only one.
 */
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    private QueryParams() {
    }

    boolean loadsAllData() {
        return true;
    }
}
