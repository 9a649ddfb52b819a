/*
 * Builds, once at class initialization, a table that numbers seven StateBehaviorModel constants:
 * DECLINED 1, DECLINE_FOR_RESTRICTIONS 2, ERROR 3, CANCELLED 4, EXPIRED 5,
 * DECLINE_BY_SELF_RESTRICTION_BKI 6 and ISSUING 7, with constants not listed reading 0.
 */
package app.compose.screens2;

import ru.telvoro.mirovan.presentation.model.StateBehaviorModel;

public abstract class StateBehaviorModelSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum loaded at run time, so every ordinal indexes into it,
        // and the NoSuchFieldError catches below keep a missing constant from failing
        // initialization.
        int[] iArr = new int[StateBehaviorModel.values().length];
        try {
            iArr[StateBehaviorModel.DECLINED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StateBehaviorModel.DECLINE_FOR_RESTRICTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StateBehaviorModel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StateBehaviorModel.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StateBehaviorModel.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[StateBehaviorModel.DECLINE_BY_SELF_RESTRICTION_BKI.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[StateBehaviorModel.ISSUING.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
