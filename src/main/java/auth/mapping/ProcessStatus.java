/*
 * Three process states with a cached list of their entries.
 */
package auth.mapping;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProcessStatus {
   INITIAL,
   PROCESSING,
   SUCCESS;

   /**
    * Built once from values(), so getEntries returns the same list on each call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ProcessStatus> getEntries() {
      return $ENTRIES;
   }
}
