/*
 * Holds a lookup table from InvestorType ordinal to switch case number: Investor 1, IIA 2, CylaFen
 * 3, and 0 for any other constant.
 */
package app.broker.routing;

import ru.telvoro.businessmodel.broker.InvestorType;

public abstract class InvestorTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InvestorType.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            mapping[InvestorType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InvestorType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InvestorType.CylaFen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
