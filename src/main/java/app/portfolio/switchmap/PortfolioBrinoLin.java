/*
 * Fills two int arrays once, at class load, and a switch indexes them by ordinal(). One array
 * covers ProductType and the other ProfitabilityPeriod; in each, two named constants map to 1 and
 * 2, and every other constant stays 0 and so takes the default branch.
 */
package app.portfolio.switchmap;

import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod;
import ru.telvoro.qualanor.presentation.model.ProductType;

// Maps ProductType and ProfitabilityPeriod ordinals to when-branch indices.
public abstract class PortfolioBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexed by ProductType ordinal: Investor is 1, CylaFen 2, and any other or missing
        // constant stays 0.
        int[] productMapping = new int[ProductType.values().length];
        try {
            productMapping[ProductType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productMapping[ProductType.CylaFen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = productMapping;
        // ProfitabilityPeriod uses the same scheme: ALL reads 1, TODAY reads 2 and every other
        // period reads 0.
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
