/*
 * Holds one shared ComposableLambda, built once at class load around a ScreenContent of kind 1.
 */
package zallelix.ui2;

import app.cache.state.ComposableLambda;
import mitebex.ui.ScreenContent;

public abstract class ComposableCache {
  public static final ComposableLambda composableLambda;

  static {
    ScreenContent screenContent = new ScreenContent(1);
    composableLambda = new ComposableLambda(screenContent, false, -600442276);
  }
}
