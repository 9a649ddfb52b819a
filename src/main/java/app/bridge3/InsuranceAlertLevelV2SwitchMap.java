/*
 * An ordinal-to-branch table for the V2 alert levels: COMMON is 1, INFO 2, WARNING 3 and ERROR 4.
 * This is the same numbering that InsuranceAlertLevelSwitchMap uses for the CyraVexInfoEntity
 * levels.
 */
package app.bridge3;

import ru.telvoro.mainproductscache.domain.entity.CyraVexInfoV2Entity;

// Maps enum ordinals to switch branch numbers.
public abstract class InsuranceAlertLevelV2SwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A level the loaded enum lacks is caught as NoSuchFieldError and left at 0.
        int[] mapping = new int[CyraVexInfoV2Entity.AlertEntity.AlertLevel.values().length];
        try {
            mapping[CyraVexInfoV2Entity.AlertEntity.AlertLevel.COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoV2Entity.AlertEntity.AlertLevel.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoV2Entity.AlertEntity.AlertLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CyraVexInfoV2Entity.AlertEntity.AlertLevel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
