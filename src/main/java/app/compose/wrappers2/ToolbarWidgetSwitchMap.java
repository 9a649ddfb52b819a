/*
 * Builds once, at class load, an int array indexed by ToolbarWidgetType ordinal, with PREMIUM
 * mapped to 1, GUIDE to 2, PREMIUM_GHOST_OFFER to 3 and any other ordinal left 0.
 */
package app.compose.wrappers2;

import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType;

// Ordinal-to-case table for switches over ToolbarWidgetType.
public abstract class ToolbarWidgetSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] map = new int[ToolbarWidgetType.values().length];
      // Each entry is guarded separately, so a constant missing at run time leaves its slot 0
      // instead of failing class initialization.
      try {
         map[ToolbarWidgetType.PREMIUM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ToolbarWidgetType.GUIDE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ToolbarWidgetType.PREMIUM_GHOST_OFFER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = map;
   }
}
