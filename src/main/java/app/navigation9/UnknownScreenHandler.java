/*
 * A single shared function that never returns: invoke always throws IllegalStateException with a
 * message built by appending the argument to "Unknown screen ".
 */
package app.navigation9;

import app.util.ListStringAppender;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {
  public static final UnknownScreenHandler instance = new UnknownScreenHandler();

  @Override
  public final Object invoke(Object obj) {
    throw new IllegalStateException(ListStringAppender.append(obj, "Unknown screen "));
  }
}
