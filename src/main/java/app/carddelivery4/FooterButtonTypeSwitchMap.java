/*
 * Maps FooterButtonType ordinals to case numbers: DEACTIVATION gets 1, ACTIVATION 2 and UNKNOWN 3.
 * The number follows the order of assignment here, so DEACTIVATION gets 1 whatever its ordinal is.
 */
package app.carddelivery4;

import ru.telvoro.carddeliverytracking.domain.entity.FooterButtonType;

public abstract class FooterButtonTypeSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[FooterButtonType.values().length];
        try {
            iArr[FooterButtonType.DEACTIVATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FooterButtonType.ACTIVATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FooterButtonType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        mapping = iArr;
    }
}
