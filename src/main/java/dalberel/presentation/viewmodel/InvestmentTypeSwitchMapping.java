package dalberel.presentation.viewmodel;

import brokermodel.InvestmentType;

/**
 * Maps InvestmentType ordinals to case labels: BROKER gives 1 and ALL_INVESTMENT_PRODUCTS gives 2.
 * Other constants stay 0.
 */
public abstract class InvestmentTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InvestmentType.values().length];
        try {
            iArr[InvestmentType.BROKER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[InvestmentType.ALL_INVESTMENT_PRODUCTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
