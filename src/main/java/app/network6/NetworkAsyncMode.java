/*
 * Enumerates two asynchronous styles, RX and COROUTINES, and getEntries returns a Kotlin
 * EnumEntries list built once from values() at class load.
 */
package app.network6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkAsyncMode {
   RX,
   COROUTINES;

   @NotNull
   private static final EnumEntries<NetworkAsyncMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<NetworkAsyncMode> getEntries() {
      return $ENTRIES;
   }
}
