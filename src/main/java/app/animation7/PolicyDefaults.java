/*
 * Holds one shared PolicyProvider, which is created once when the class loads.
 */
package app.animation7;

import app.ui.compose11.PolicyProvider;

public abstract class PolicyDefaults {
   public static final PolicyProvider defaultPolicy;

   static {
      defaultPolicy = new PolicyProvider();
   }
}
