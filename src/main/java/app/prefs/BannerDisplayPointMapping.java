/*
 * Assigns case numbers 1 to 4 to four BannerDisplayPointEntity constants by ordinal, for use in
 * switch statements.
 */
package app.prefs;

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;

public abstract class BannerDisplayPointMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so any constant not listed below, or one that
        // cannot be resolved at run time, keeps the value 0.
        int[] iArr = new int[BannerDisplayPointEntity.values().length];
        try {
            iArr[BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MAIN_CAROUSEL_S_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MORE_L_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
