/*
 * Two shared composable lambdas are made once at class load, each with its own fixed key. One
 * comes from ScreenLambda variant 24 and the other from ScreenComposables variant 24.
 */
package meltatia;

import app.ui.compose11.ScreenLambda;

import app.compose.screens7.ScreenComposables;

import app.cache.state.ComposableLambda;

public abstract class ThemeTokens {
   public static final ComposableLambda firstHandler;
   public static final ComposableLambda secondHandler;

   static {
      ScreenLambda firstContent = new ScreenLambda(24);
      firstHandler = new ComposableLambda(firstContent, false, -312060388);
      // The same index, 24, picks content from a different class here, so the two handlers are not
      // the same content.
      ScreenComposables secondContent = new ScreenComposables(24);
      secondHandler = new ComposableLambda(secondContent, false, -1070457395);
   }
}
