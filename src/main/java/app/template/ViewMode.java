/*
 * Three display modes, HISTORY, LIST and WIDGET, with an EnumEntries list that is built once from
 * values() and returned on every call.
 */
package app.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewMode {
   HISTORY,
   LIST,
   WIDGET;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ViewMode> getEntries() {
      return $ENTRIES;
   }
}
