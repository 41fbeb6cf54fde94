package app.base;

import android.os.Bundle;

import androidx.navigation.NavController;

import f.s.o_2;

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
    controller.g(route.getDestinationId(), bundle, new o_2(false, -1, false,
            com.ralvafen.dubireader.R.anim.enter_from_right,
            com.ralvafen.dubireader.R.anim.exit_to_left,
            com.ralvafen.dubireader.R.anim.enter_from_left,
            com.ralvafen.dubireader.R.anim.exit_to_right));
    return Unit.INSTANCE;
  }


}
