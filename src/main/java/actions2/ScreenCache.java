/*
 * Holds three shared ComposableLambda instances, built once at class load. The first wraps a
 * ComposableDispatcher of kind 26, and the other two wrap ScreenContent objects of kinds 2 and 3.
 * ClipboardScreen passes secondLambda to its container card.
 */
package actions2;

import app.cache.state.ComposableLambda;
import mitebex.ui.ScreenContent;
import screens.ComposableDispatcher;

public abstract class ScreenCache {
  public static final ComposableLambda firstLambda;
  public static final ComposableLambda secondLambda;
  public static final ComposableLambda thirdLambda;

  static {
    ComposableDispatcher composableDispatcher = new ComposableDispatcher(26);
    firstLambda = new ComposableLambda(composableDispatcher, false, 287310024);
    ScreenContent screenContent = new ScreenContent(2);
    secondLambda = new ComposableLambda(screenContent, false, -845498796);
    ScreenContent screenContent2 = new ScreenContent(3);
    thirdLambda = new ComposableLambda(screenContent2, false, 463781639);
  }
}
