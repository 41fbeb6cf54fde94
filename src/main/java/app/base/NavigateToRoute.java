/*
 * Navigation block that returns to an existing destination: without a bundle it pops back to that
 * entry, and with one it replaces the entry so that the arguments arrive.
 */
package app.base;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRoute extends Lambda implements Function1 {
  public final NavigationRoute route;
  public final Bundle bundle;

  public NavigateToRoute(NavigationRoute route, Bundle bundle) {
    super(1);
    this.route = route;
    this.bundle = bundle;
  }

  @Override public Object invoke(Object receiver) {
    NavController controller = (NavController) receiver;
    // Arguments reach the destination only in a new entry, which takes the old one's place.
    if (bundle != null) {
      controller.navigate(route.getDestinationId(), bundle,
              new NavOptions.Builder().setPopUpTo(route.getDestinationId(), true).build());
      return Unit.INSTANCE;
    }
    // Example: with stack A, B, C and route B, C is popped and B shown; if B is not on the stack,
    // false is returned and nothing changes. With a bundle the stack becomes A and a new B.
    return controller.popBackStack(route.getDestinationId(), false);
  }

}
