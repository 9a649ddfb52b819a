package app.qualanor;

import ru.telvoro.businessmodel.broker.InvestorType;

/**
 * Investor maps to 1, IIA to 2 and CylaFen to 3. Every other ordinal stays 0, which a switch
 * reads as no matching case.
 */
public abstract class InvestorTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InvestorType.values().length];
        try {
            iArr[InvestorType.Investor.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InvestorType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[InvestorType.CylaFen.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
