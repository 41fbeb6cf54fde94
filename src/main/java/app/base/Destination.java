package app.base;

/**
 * The screens' routes: a Destination is a NavigationRoute, handed to navigateTo.
 */
public interface Destination extends NavigationRoute {
}
