/*
 * Stand-in for Firebase Realtime Database: the host a database URL names.
 */
package com.google.firebase.database.core;

public final class RepoInfo {
    public final String host;

    public RepoInfo(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by host alone, unlike the real RepoInfo, which also compares the namespace and
        // whether the connection is secure.
        return other instanceof RepoInfo && ((RepoInfo) other).host.equals(host);
    }

    @Override
    public int hashCode() {
        return host.hashCode();
    }
}
