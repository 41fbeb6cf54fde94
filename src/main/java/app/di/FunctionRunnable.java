/*
 * Adapts a Kotlin no-argument function to Runnable; run calls it and discards its result.
 */
package app.di;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {

  public final Function0 function;

  public FunctionRunnable(Function0 function) {
    this.function = function;
  }

  @Override public final void run() {
    function.invoke();
  }

}
