/*
 * Stand-in for Firebase Realtime Database: a query's parameters. The app only reads whole
 * locations, so the default, which loads all data, is the only one.
 */
package h.f.d.o.u.x0;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    private QueryParams() {
    }

    boolean loadsAllData() {
        return true;
    }
}
