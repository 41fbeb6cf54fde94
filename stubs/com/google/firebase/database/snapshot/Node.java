/*
 * Stand-in for Firebase Realtime Database: a node of the tree, a leaf value or children ordered
 * by name. Whole numbers read as Long and others as Double, as the database gives them.
 */
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Node {
    private final Object value;
    private final TreeMap<String, Node> children = new TreeMap<>();

    private Node(Object value) {
        this.value = value;
    }

    /** The node for a value parsed from JSON: maps become children, other values leaves. */
    public static Node of(Object json) {
        if (!(json instanceof Map)) {
            // A JSON array stays one leaf holding Gson's List here, whereas the real database
            // stores array elements as children keyed 0, 1, 2.
            return new Node(json instanceof Double && (Double) json == Math.rint((Double) json)
                    ? Long.valueOf(((Double) json).longValue()) : json);
        }
        Node node = new Node(null);
        for (Map.Entry<?, ?> child : ((Map<?, ?>) json).entrySet()) {
            node.children.put(String.valueOf(child.getKey()), of(child.getValue()));
        }
        return node;
    }

    Map<String, Node> children() {
        return Collections.unmodifiableMap(children);
    }

    /** The node at the given child names, an empty one where a name is missing. */
    public Node at(List<String> names) {
        Node node = this;
        for (String name : names) {
            Node child = node.children.get(name);
            node = child == null ? new Node(null) : child;
        }
        return node;
    }

    /** The leaf value, or for a node with children a map of their values; null when empty. */
    public Object getValue() {
        if (children.isEmpty()) {
            return value;
        }
        // Children always come back as a Map, even with keys 0, 1, 2, whereas the real getValue
        // gives a List when the keys are mostly array indexes.
        Map<String, Object> values = new TreeMap<>();
        for (Map.Entry<String, Node> child : children.entrySet()) {
            values.put(child.getKey(), child.getValue().getValue());
        }
        return values;
    }
}
