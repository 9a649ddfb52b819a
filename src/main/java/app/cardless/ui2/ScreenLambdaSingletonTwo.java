package app.cardless.ui2;

import app.screens2.ScreenLambda;

/**
 * Holds one shared wrapper around ScreenLambda variant 2, built once when the class loads.
 */
public abstract class ScreenLambdaSingletonTwo {
  public static final v2.l_2 lambda;

  static {
    ScreenLambda block = new ScreenLambda(2);
    lambda = new v2.l_2(block, false, -1299108551);
  }
}
