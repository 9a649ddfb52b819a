/*
 * Builds a lookup from FenviRixDeeplinkEntryType ordinals to branch numbers at class load. BANNER
 * is 1, BOTTOM_SHEET is 2, ERROR_SCREEN is 3, and any other constant reads 0.
 */
package prisatec;

import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType;

/**
 * Таблица соответствия ordinal → ветка when для {@link FenviRixDeeplinkEntryType}.
 */
public abstract class EntryTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FenviRixDeeplinkEntryType.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed. That slot stays 0 and
        // the remaining entries are still filled.
        try {
            mapping[FenviRixDeeplinkEntryType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenviRixDeeplinkEntryType.BOTTOM_SHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FenviRixDeeplinkEntryType.ERROR_SCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
