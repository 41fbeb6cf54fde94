/*
 * A navigation target, given as the destination id that the navigation blocks pass to
 * NavController.
 */
package app.base;

public interface NavigationRoute {

    int getDestinationId();
}
