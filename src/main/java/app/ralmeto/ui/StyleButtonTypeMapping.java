/*
 * Maps StyleButtonType ordinals to switch indexes: PRIMARY to 1 and SECONDARY to 2, with other
 * constants left at 0. A constant missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package app.ralmeto.ui;

import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity;

public abstract class StyleButtonTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ApplicationFormEntity.StyleButtonType.values().length];
        try {
            iArr[ApplicationFormEntity.StyleButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApplicationFormEntity.StyleButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
