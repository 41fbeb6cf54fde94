/*
 * Stand-in for Firebase Realtime Database: GenericTypeIndicator, whose subclass's type argument
 * names the type a value is read as.
 */
package h.f.d.o;

public abstract class j_2<T> {
}
