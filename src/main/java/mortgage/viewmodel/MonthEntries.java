/*
 * Holds the twelve java.time.Month constants as a Kotlin EnumEntries list, built once when the
 * class loads.
 */
package mortgage.viewmodel;

import java.time.Month;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class MonthEntries {
    public static final EnumEntries monthEntries = EnumEntriesKt.enumEntries(Month.values());
}
