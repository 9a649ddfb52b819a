/*
 * Builds an int table once, at class load, indexed by BenefitModel.Type ordinal. BIG maps to 1,
 * SMALL to 2 and WIDE to 3, and any other constant keeps 0, for use in switches over that enum.
 */
package app.subscription.benefits;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public abstract class BenefitTypeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[BenefitModel.Type.values().length];
      // Each entry sits in its own try, so if a constant is missing at run time, its
      // NoSuchFieldError only leaves that slot 0 and the remaining entries are still filled.
      try {
         mapping[BenefitModel.Type.BIG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BenefitModel.Type.SMALL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BenefitModel.Type.WIDE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
