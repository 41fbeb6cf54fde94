/*
 * Stand-in for Firebase Realtime Database: walks a snapshot's children.
 */
package h.f.d.o;

import java.util.Iterator;

public final class a$a implements Iterator<b> {
    private final Iterator<b> children;

    public a$a(a children) {
        this.children = children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public b next() {
        return children.next();
    }
}
