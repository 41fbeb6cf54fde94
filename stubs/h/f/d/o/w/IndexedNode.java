/*
 * Stand-in for Firebase Realtime Database: IndexedNode, the node f with its children by name.
 */
package h.f.d.o.w;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode implements Iterable<m_2> {
    public final Node f;

    public IndexedNode(Node node) {
        this.f = node;
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> children = new ArrayList<>();
        for (Map.Entry<String, Node> child : f.children().entrySet()) {
            children.add(new m_2(child.getKey(), child.getValue()));
        }
        return children.iterator();
    }
}
