/*
 * Builds a table, once when the class initializes, indexed by EnterType ordinal:
 * DETAIL_CREDIT_CARD gets 1, CHOOSE_DELIVERY gets 2 and every other constant keeps 0.
 */
package addresscard.suggest;

import ru.telvoro.synonia.presentation.model.EnterType;

// Maps EnterType ordinals to switch branch numbers.
public abstract class EnterTypeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[EnterType.values().length];
      // Each slot has its own NoSuchFieldError guard, so a constant missing at run time leaves
      // only its own slot at 0.
      try {
         mapping[EnterType.DETAIL_CREDIT_CARD.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[EnterType.CHOOSE_DELIVERY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
