/*
 * Maps PointsHintType ordinals to switch case numbers, with WITHDRAWAL as 1 and PENDING_TOP_UPS as
 * 2. Any other type stays 0, and a constant absent at runtime is skipped.
 */
package brasavo.viewmodel;

import ru.telvoro.jalraria.presentation.model.hint.PointsHintType;

public abstract class PointsHintEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PointsHintType.values().length];
        try {
            iArr[PointsHintType.WITHDRAWAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PointsHintType.PENDING_TOP_UPS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
