package tordefen.setup.ui;

import composition.ComposableLambdaHolder;

import app.composables3.ScreenContentLambda;

/**
 * Built once when the class is first loaded, then shared by every use.
 */
public abstract class SetupStateCacheConfig {
   public static final ComposableLambdaHolder cache;

   static {
      ScreenContentLambda screenContent = new ScreenContentLambda(8);
      cache = new ComposableLambdaHolder(screenContent, false, -1567944741);
   }
}
