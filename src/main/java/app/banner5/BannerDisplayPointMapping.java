/*
 * Maps BannerDisplayPointEntity ordinals to switch case numbers: MORE 1, MAIN_CAROUSEL_S_BANNER 2,
 * MAIN_CAROUSEL_L_BANNER 3, MORE_L_BANNER 4, and all other constants 0. Each store has its own
 * try, so a constant missing at runtime only leaves its slot 0.
 */
package app.banner5;

import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity;

public abstract class BannerDisplayPointMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BannerDisplayPointEntity.values().length];
        try {
            iArr[BannerDisplayPointEntity.MORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MAIN_CAROUSEL_S_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BannerDisplayPointEntity.MORE_L_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
