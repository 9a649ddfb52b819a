package kyc.result.ui;

import composition.ComposableLambdaHolder;

import transfers.ui.ComposableSwitchFunction;

/**
 * Built once when the class is first loaded; every reader shares this one holder.
 */
public abstract class DefaultCacheConfig {
   public static final ComposableLambdaHolder cache;

   static {
      ComposableSwitchFunction switchFunction = new ComposableSwitchFunction(28);
      cache = new ComposableLambdaHolder(switchFunction, false, 1530767189);
   }
}
