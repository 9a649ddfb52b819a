/*
 * Maps each SecureFlagPolicy ordinal to a case number for switch statements: SecureOff is 1,
 * SecureOn is 2 and Inherit is 3.
 */
package app.animation7;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureFlagMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SecureFlagPolicy.values().length];
      // Each entry is guarded, so a constant that is missing at runtime leaves its slot at 0
      // instead of failing class loading.
      try {
         mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
