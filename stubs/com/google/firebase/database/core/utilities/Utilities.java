/*
 * Stand-in for Firebase Realtime Database: Utilities. parseUrl parses a database URL, hardAssert
 * asserts.
 */
package com.google.firebase.database.core.utilities;

import android.net.Uri;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class Utilities {
    private Utilities() {
    }

    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        // Only a missing or empty host throws here, whereas the real parseUrl also works out the
        // namespace and whether the URL is secure.
        if (uri.getHost() == null || uri.getHost().isEmpty()) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath();
        return new ParsedUrl(new RepoInfo(uri.getHost()), new Path(path == null ? "" : path));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
