/*
 * Enum of layout phases: measuring and laying out, each in regular and lookahead form, plus Idle;
 * its entries are cached once.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LayoutPhase {
   Measuring,
   LookaheadMeasuring,
   LayingOut,
   LookaheadLayingOut,
   Idle;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LayoutPhase> getEntries() {
      return $ENTRIES;
   }
}
