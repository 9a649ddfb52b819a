/*
 * Holds two shared ComposableLambda instances, created once when the class loads, each wrapping a
 * ScreenContentLambda built with index 0 or 1.
 */
package app.composables3;

import app.cache.state.ComposableLambda;

public abstract class OrcProviders {
   public static final ComposableLambda apiProvider;
   public static final ComposableLambda repositoryProvider;

   static {
      ScreenContentLambda firstContent = new ScreenContentLambda(0);
      apiProvider = new ComposableLambda(firstContent, false, 2019836810);
      ScreenContentLambda secondContent = new ScreenContentLambda(1);
      repositoryProvider = new ComposableLambda(secondContent, false, 285132424);
   }
}
