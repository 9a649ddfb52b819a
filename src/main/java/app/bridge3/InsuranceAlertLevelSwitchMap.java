package app.bridge3;

import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity;

// Maps enum ordinals to switch branch numbers.
public abstract class InsuranceAlertLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Branch numbers 1 to 4 match the cases in CyraVexInfoMapper. A level left at 0
        // reaches that switch's default, which throws.
        int[] mapping = new int[CyraVexInfoEntity.AlertEntity.AlertLevel.values().length];
        try {
            // A constant missing at run time leaves its slot 0 instead of failing initialization.
            mapping[CyraVexInfoEntity.AlertEntity.AlertLevel.Common.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoEntity.AlertEntity.AlertLevel.Info.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoEntity.AlertEntity.AlertLevel.Warning.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoEntity.AlertEntity.AlertLevel.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
