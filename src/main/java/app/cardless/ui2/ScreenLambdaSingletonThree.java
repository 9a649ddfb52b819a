/*
 * Holds one ComposableLambda, built once at class load, that wraps the screen block for variant 3.
 */
package app.cardless.ui2;

import app.screens2.ScreenLambda;
import app.cache.state.ComposableLambda;

public abstract class ScreenLambdaSingletonThree {
  public static final ComposableLambda lambda;

  static {
    ScreenLambda block = new ScreenLambda(3);
    lambda = new ComposableLambda(block, false, 1864730717);
  }
}
