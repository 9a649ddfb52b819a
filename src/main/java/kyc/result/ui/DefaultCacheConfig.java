/*
 * Holds one ComposableLambda, built once when the class loads around a ComposableSwitchFunction
 * created with 28, and shared by every reader.
 */
package kyc.result.ui;

import app.cache.state.ComposableLambda;

import transfers.ui.ComposableSwitchFunction;

public abstract class DefaultCacheConfig {
   public static final ComposableLambda cache;

   static {
      ComposableSwitchFunction switchFunction = new ComposableSwitchFunction(28);
      cache = new ComposableLambda(switchFunction, false, 1530767189);
   }
}
