/*
 * Stand-in for Firebase Realtime Database: IndexedNode, the node with its children by name.
 */
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode implements Iterable<NamedNode> {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        // Children come in plain String order from Node's TreeMap, so "10" precedes "9"; the real
        // database puts integer-like keys first, in numeric order.
        List<NamedNode> children = new ArrayList<>();
        for (Map.Entry<String, Node> child : node.children().entrySet()) {
            children.add(new NamedNode(child.getKey(), child.getValue()));
        }
        return children.iterator();
    }
}
