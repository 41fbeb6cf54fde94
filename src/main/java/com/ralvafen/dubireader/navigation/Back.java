/*
 * Singleton destination whose id is always -1; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.ralvafen.dubireader.navigation;

import androidx.annotation.Keep;

import app.base.Destination;

@Keep
public final class Back implements Destination {

    private Back() {
    }

    private static final int destinationId = -1;

    @Override
    public int getDestinationId() {
        return destinationId;
    }

    public static final Back INSTANCE = new Back();
}
