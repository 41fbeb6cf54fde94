/*
 * Stand-in for Firebase Realtime Database: NamedNode, a child node under its name.
 */
package com.google.firebase.database.snapshot;

public final class NamedNode {
    public final String name;
    public final Node node;

    NamedNode(String name, Node node) {
        this.name = name;
        this.node = node;
    }
}
