/*
 * Stateless navigation block, shared through INSTANCE, that goes up one level with
 * NavController.navigateUp and returns whether that succeeded; the observer that runs it ignores
 * the result.
 */
package app.base;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopBackStack extends Lambda implements Function1 {
  public static final PopBackStack INSTANCE = new PopBackStack();

  public PopBackStack() {
    super(1);
  }

  @Override public Object invoke(Object receiver) {
    NavController controller = (NavController) receiver;
    return controller.navigateUp();
  }
}
