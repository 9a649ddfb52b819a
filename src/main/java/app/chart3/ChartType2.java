/*
 * Two chart kinds, LINE and CANDLE, with an entries list built once from values() when the class
 * loads.
 */
package app.chart3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChartType2 {
  LINE,
  CANDLE;

  @NotNull
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ChartType2> getEntries() {
    return $ENTRIES;
  }
}
