/*
 * Names two focus targets, Suggestions and TopBar, and exposes them through an EnumEntries list
 * built once from values() when the enum loads.
 */
package app.compose.wrappers2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FocusTarget {
   Suggestions,
   TopBar;

   private static final EnumEntries<FocusTarget> ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<FocusTarget> getEntries() {
      return ENTRIES;
   }
}
