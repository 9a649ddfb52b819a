/*
 * Holds a one-second default delay, stored as the raw long of a Kotlin Duration.
 */
package app.mainproducts;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DurationConstants {
  public static final DurationConstants instance = new DurationConstants();

  public static final long defaultDelay;

  static {
    Duration.Companion companion = Duration.Companion;
    // Computed once in the static initializer: 1000 milliseconds equals one second.
    defaultDelay = DurationKt.toDuration(1000, DurationUnit.MILLISECONDS);
  }
}
