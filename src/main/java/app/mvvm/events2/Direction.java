/*
 * Two-way direction with PREVIOUS and NEXT, whose getEntries list is built once from values() when
 * the class loads.
 */
package app.mvvm.events2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Direction {
  PREVIOUS,
  NEXT;

  private static final EnumEntries<Direction> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<Direction> getEntries() {
    return $ENTRIES;
  }
}
