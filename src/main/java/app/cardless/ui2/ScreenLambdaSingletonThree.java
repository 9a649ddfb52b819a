package app.cardless.ui2;

import app.screens2.ScreenLambda;

/**
 * Same as the variant 2 holder, but with ScreenLambda variant 3 and its own key.
 */
public abstract class ScreenLambdaSingletonThree {
  public static final v2.l_2 lambda;

  static {
    ScreenLambda block = new ScreenLambda(3);
    lambda = new v2.l_2(block, false, 1864730717);
  }
}
