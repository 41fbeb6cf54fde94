package app.base;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRoute extends Lambda implements Function1 {
  public final NavigationRoute route;

  public NavigateToRoute(NavigationRoute route) {
    super(1);
    this.route = route;
  }

  @Override public Object invoke(Object receiver) {
    NavController controller = (NavController) receiver;
    return controller.popBackStack(route.getDestinationId(), false);
  }

}
