/*
 * Stand-in for Firebase Realtime Database: NamedNode, a child node under its name.
 */
package h.f.d.o.w;

public final class m_2 {
    public final String name;
    public final Node node;

    m_2(String name, Node node) {
        this.name = name;
        this.node = node;
    }
}
