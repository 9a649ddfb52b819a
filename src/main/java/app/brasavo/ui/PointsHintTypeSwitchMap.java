/*
 * Maps PointsHintType ordinals to case numbers: WITHDRAWAL 1, HOW_IT_WORKS 2, PENDING_TOP_UPS 3,
 * and 0 for any other constant.
 */
package app.brasavo.ui;

import ru.telvoro.jalraria.presentation.model.hint.PointsHintType;

public abstract class PointsHintTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal, including unlisted ones, falls inside the array.
        int[] iArr = new int[PointsHintType.values().length];
        try {
            iArr[PointsHintType.WITHDRAWAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PointsHintType.HOW_IT_WORKS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PointsHintType.PENDING_TOP_UPS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
