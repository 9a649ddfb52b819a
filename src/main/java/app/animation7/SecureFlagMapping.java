package app.animation7;

import app.ui.popup.c0_2;

public abstract class SecureFlagMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // SecureOff, SecureOn and Inherit map to 1, 2 and 3, and any other ordinal stays 0. A
      // missing constant is skipped.
      int[] mapping = new int[c0_2.values().length];
      try {
         mapping[c0_2.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[c0_2.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[c0_2.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
