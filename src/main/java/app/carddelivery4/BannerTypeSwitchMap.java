/*
 * Maps BannerType ordinals to case numbers: ONE_CARD gets 1 and MULTIPLE_CARDS 2. Any other
 * constant, or one missing at runtime, reads 0.
 */
package app.carddelivery4;

import ru.telvoro.carddeliverytracking.presentation.model.BannerType;

public abstract class BannerTypeSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[BannerType.values().length];
        try {
            iArr[BannerType.ONE_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BannerType.MULTIPLE_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        mapping = iArr;
    }
}
