/*
 * Provides a lookup table that turns an Action's ordinal into a small case number, filled once
 * when the class loads.
 */
package app.carddetails.presentation;

import ru.telvoro.carddetailsv2.presentation.model.Action;

// Maps Action ordinals to switch case indices.
public abstract class ActionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Action.values().length];
      // If UNBLOCK is absent at run time the error is swallowed and every entry stays 0.
      try {
         mapping[Action.UNBLOCK.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
