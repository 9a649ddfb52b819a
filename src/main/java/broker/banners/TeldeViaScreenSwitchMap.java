package broker.banners;

import ru.telvoro.elrarix.domain.entity.TeldeViaScreen;

/**
 * Maps TeldeViaScreen ordinals to 1 for SHOWCASE and 2 for NBZ_SHOWCASE. Every other constant
 * maps to 0.
 */
public abstract class TeldeViaScreenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TeldeViaScreen.values().length];
        // NoSuchFieldError is swallowed, so a constant absent at run time leaves 0 instead of
        // failing class initialization.
        try {
            iArr[TeldeViaScreen.SHOWCASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TeldeViaScreen.NBZ_SHOWCASE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
