/*
 * Builds a lookup, once when the class initializes, from RestructuringFlowEntity.ItemType ordinal
 * to a branch number. DATE_INPUT gets 1, INPUT 2, SIMPLE 3, SQUIRCLE 4, TABLE_CARD_SELECT 5 and
 * STATUS 6, and any other constant gets 0.
 */
package elvaria;

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;

// Maps RestructuringFlowEntity.ItemType ordinals to switch branch numbers.
public abstract class RestructuringItemTypeMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized from values(), so every ordinal of the enum as loaded is a valid index, and unset
      // slots default to 0.
      int[] mapping = new int[RestructuringFlowEntity.ItemType.values().length];
      // Each assignment is guarded on its own, so a constant missing at run time
      // (NoSuchFieldError) leaves only its slot at 0 and the rest still get set.
      try {
         mapping[RestructuringFlowEntity.ItemType.DATE_INPUT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RestructuringFlowEntity.ItemType.INPUT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RestructuringFlowEntity.ItemType.SIMPLE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RestructuringFlowEntity.ItemType.SQUIRCLE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RestructuringFlowEntity.ItemType.TABLE_CARD_SELECT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[RestructuringFlowEntity.ItemType.STATUS.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
