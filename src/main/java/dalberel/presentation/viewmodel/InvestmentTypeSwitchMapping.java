package dalberel.presentation.viewmodel;

import app.viewmodel4.ProductScope;

/**
 * Maps ProductScope ordinals to case labels: BROKER gives 1 and ALL_INVESTMENT_PRODUCTS gives 2.
 * Other constants stay 0.
 */
public abstract class InvestmentTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ProductScope.values().length];
        try {
            iArr[ProductScope.BROKER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ProductScope.ALL_INVESTMENT_PRODUCTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
