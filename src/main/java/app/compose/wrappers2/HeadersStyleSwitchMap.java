/*
 * Builds once, at class load, an int array indexed by MainScreenHeadersStyle ordinal, with COMPACT
 * mapped to 1, BLOCKS to 2 and every other ordinal left 0.
 */
package app.compose.wrappers2;

import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle;

// Ordinal-to-case table for switches over MainScreenHeadersStyle.
public abstract class HeadersStyleSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] map = new int[MainScreenHeadersStyle.values().length];
      // Each entry is guarded on its own, so a constant absent at run time leaves its slot 0
      // instead of failing class initialization.
      try {
         map[MainScreenHeadersStyle.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[MainScreenHeadersStyle.BLOCKS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = map;
   }
}
