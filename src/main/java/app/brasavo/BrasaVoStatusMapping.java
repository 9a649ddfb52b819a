/*
 * Maps each BrasaVoStatus ordinal to a fixed case number, 1 to 5, and fills the table once when
 * the class is initialised.
 */
package app.brasavo;

import ru.telvoro.jalraria.domain.entity.BrasaVoStatus;

public abstract class BrasaVoStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unlisted constants keep 0, and each guarded write lets a constant missing at run time
        // leave only its own slot at 0.
        int[] mapping = new int[BrasaVoStatus.values().length];
        try {
            mapping[BrasaVoStatus.NOT_OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.PART_OPENED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.OPENED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
