/*
 * Translates enum ordinals into small case numbers. For RiskLevel, HIGH maps to 1 and LOW to 2;
 * for ManagementType, ACTIVE maps to 1 and INACTIVE to 2. Any other constant is left at 0.
 */
package fund.details.mapping;

import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity;

public abstract class FundSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length, so every ordinal has a slot; if LOW had ordinal 0, slot 0
        // would hold 2.
        int[] riskLevelMapping = new int[FundDetailsEntity.RiskLevel.values().length];
        // Each write sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for that entry. Its slot then stays 0 instead of class
        // initialization failing.
        try {
            riskLevelMapping[FundDetailsEntity.RiskLevel.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            riskLevelMapping[FundDetailsEntity.RiskLevel.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = riskLevelMapping;
        int[] managementTypeMapping = new int[FundDetailsEntity.ManagementType.values().length];
        try {
            managementTypeMapping[FundDetailsEntity.ManagementType.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            managementTypeMapping[FundDetailsEntity.ManagementType.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = managementTypeMapping;
    }
}
