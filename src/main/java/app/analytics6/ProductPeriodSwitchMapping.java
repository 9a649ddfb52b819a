/*
 * Builds two independent ordinal-to-case tables at class load, one for ProductType and one for
 * ProfitabilityPeriod; each array is sized to its enum's value count, so unlisted constants read
 * 0.
 */
package app.analytics6;

import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod;
import ru.telvoro.qualanor.presentation.model.ProductType;

/**
 * Holds two independent tables. $0 is for ProductType, and CylaFen and GhostIia are ordered
 * differently than in ProductTypeSwitchMapping.
 */
public abstract class ProductPeriodSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The order is Investor 1, IIA 2, CylaFen 3 and GhostIia 4, so a switch reading this table
        // must use these case numbers.
        int[] productMapping = new int[ProductType.values().length];
        try {
            productMapping[ProductType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productMapping[ProductType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productMapping[ProductType.CylaFen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productMapping[ProductType.GhostIia.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = productMapping;
        // Only ALL (1) and TODAY (2) are listed; any other period maps to 0.
        int[] periodMapping = new int[ProfitabilityPeriod.values().length];
        try {
            periodMapping[ProfitabilityPeriod.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[ProfitabilityPeriod.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = periodMapping;
    }

}
