/*
 * Holds one ComposableLambda, built once at class load around a ScreenContentLambda created with
 * 8, and shared by all readers.
 */
package tordefen.setup.ui;

import app.cache.state.ComposableLambda;

import app.composables3.ScreenContentLambda;

public abstract class SetupStateCacheConfig {
   public static final ComposableLambda cache;

   static {
      ScreenContentLambda screenContent = new ScreenContentLambda(8);
      cache = new ComposableLambda(screenContent, false, -1567944741);
   }
}
