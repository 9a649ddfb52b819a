/*
 * Three modes with ordinals 0 STRICT, 1 LOG and 2 QUIET; getEntries returns one EnumEntries list
 * built once from values() at class init.
 */
package window.compat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ValidationMode {
   STRICT,
   LOG,
   QUIET;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ValidationMode> getEntries() {
      return entries;
   }
}
