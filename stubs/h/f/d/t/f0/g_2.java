/*
 * Stand-in for Cloud Firestore's internals: DocumentKey, a document's path: its collection, then
 * its id.
 */
package h.f.d.t.f0;

public final class g_2 {
    public final n_2 path;

    public g_2(n_2 path) {
        this.path = path;
    }

    public String collection() {
        return android.text.TextUtils.join("/", path.segments.subList(0, path.w() - 1));
    }

    public String id() {
        return path.t(path.w() - 1);
    }
}
