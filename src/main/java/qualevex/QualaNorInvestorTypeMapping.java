/*
 * Precomputed lookup from InvestorType ordinal to switch case number: Investor maps to 1, IIA to
 * 2, CylaFen to 3, and any other constant to 0.
 */
package qualevex;

import ru.telvoro.businessmodel.broker.InvestorType;

public abstract class QualaNorInvestorTypeMapping {
    // Switch indices for InvestorType constants, indexed by ordinal
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InvestorType.values().length];
        // Each store is guarded separately, so if one constant is absent at runtime the class
        // still loads and that slot stays 0.
        try {
            mapping[InvestorType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[InvestorType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[InvestorType.CylaFen.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
