/*
 * Lists WEEK, THIRTY_DAYS and MONTH, which PeriodPresetMapping turns into cases 1 to 3; getEntries
 * returns one list built at class load.
 */
package brinenor.limitorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PeriodPreset {
    WEEK,
    THIRTY_DAYS,
    MONTH;

    private static final EnumEntries<PeriodPreset> ENTRIES = EnumEntriesKt.enumEntries(PeriodPreset.values());

    PeriodPreset() {
    }

    @NotNull
    public static EnumEntries<PeriodPreset> getEntries() {
        return ENTRIES;
    }
}
