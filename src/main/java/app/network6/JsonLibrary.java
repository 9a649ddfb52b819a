/*
 * Enumerates two JSON library choices, GSON and KOTLINX_SERIALIZATION, and getEntries returns a
 * Kotlin EnumEntries list built once from values().
 */
package app.network6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum JsonLibrary {
   GSON,
   KOTLINX_SERIALIZATION;

   @NotNull
   private static final EnumEntries<JsonLibrary> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<JsonLibrary> getEntries() {
      return $ENTRIES;
   }
}
