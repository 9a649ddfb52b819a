/*
 * Spacing steps in dp from S1 at 4 to S16 at 64, each adding 4, so SN equals 4×N dp. getEntries
 * returns them in declaration order.
 */
package ru.telvoro.uiext;

import androidx.annotation.Dimension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Spacing {
  S1(4),
  S2(8),
  S3(12),
  S4(16),
  S5(20),
  S6(24),
  S7(28),
  S8(32),
  S9(36),
  S10(40),
  S11(44),
  S12(48),
  S13(52),
  S14(56),
  S15(60),
  S16(64),
  ;

  private final int dp;

  public int getDp() {
    return dp;
  }

  Spacing(@Dimension int dp) {
    this.dp = dp;
  }

  @NotNull
  public static EnumEntries<Spacing> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt
      .enumEntries(values());
}
