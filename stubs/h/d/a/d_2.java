/*
 * Stand-in for the skeleton screens library: a skeleton screen under the short name the app
 * holds it by; a() hides the placeholder rows.
 */
package h.d.a;

public interface d_2 {
    void a();
}
