/*
 * Navigation block that pushes the route's destination as a new back-stack entry with the given
 * bundle, which may be null, using slide animations from the right going forward and the reverse
 * on pop.
 */
package app.base;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRouteWithOptions extends Lambda implements Function1 {

  public final Bundle bundle;
  public final NavigationRoute route;


  public NavigateToRouteWithOptions(NavigationRoute route, Bundle bundle) {
    super(1);
    this.route = route;
    this.bundle = bundle;
  }

  @Override public Object invoke(Object receiver) {
    NavController controller = (NavController) receiver;
    controller.navigate(route.getDestinationId(), bundle, new NavOptions.Builder()
            .setEnterAnim(com.ralvafen.dubireader.R.anim.enter_from_right)
            .setExitAnim(com.ralvafen.dubireader.R.anim.exit_to_left)
            .setPopEnterAnim(com.ralvafen.dubireader.R.anim.enter_from_left)
            .setPopExitAnim(com.ralvafen.dubireader.R.anim.exit_to_right).build());
    // The result of navigate is not needed, so Unit is returned.
    return Unit.INSTANCE;
  }


}
