/*
 * Builds a lookup table from InvestorType ordinals to case numbers at class load: Investor maps to
 * 1, IIA to 2, CylaFen to 3, and any other constant, or one absent at run time, maps to 0.
 */
package syvimex;

import ru.telvoro.businessmodel.broker.InvestorType;

public abstract class InvestorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InvestorType.values().length];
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
