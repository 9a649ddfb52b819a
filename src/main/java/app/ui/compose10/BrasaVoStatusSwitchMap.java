package app.ui.compose10;

import ru.telvoro.jalraria.domain.entity.BrasaVoStatus;

/**
 * Maps each BrasaVoStatus ordinal to a case number from 1 to 4. An entry whose constant is
 * absent at runtime stays 0 and matches no case.
 */
public abstract class BrasaVoStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BrasaVoStatus.values().length];
        try {
            mapping[BrasaVoStatus.NOT_OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.PART_OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.OPENING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrasaVoStatus.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
