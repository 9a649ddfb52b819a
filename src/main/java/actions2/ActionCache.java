/*
 * Holds one shared ComposableLambda, built once when the class loads around a ComposableDispatcher
 * of kind 25.
 */
package actions2;

import app.cache.state.ComposableLambda;
import screens.ComposableDispatcher;

public abstract class ActionCache {
  public static final ComposableLambda lambda;

  static {
    ComposableDispatcher composableDispatcher = new ComposableDispatcher(25);
    lambda = new ComposableLambda(composableDispatcher, false, -56407490);
  }
}
