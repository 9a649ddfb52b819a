/*
 * Builds a table from CalculatorDataItem ordinal to case number: 1 for BASIC, 2 for PARTNER and 3
 * for SUBSCRIPTION. Any other constant maps to 0, and a constant missing at run time is skipped by
 * catching NoSuchFieldError.
 */
package calculator2;

import ru.telvoro.zallelix.domain.entity.CalculatorDataItem;

public abstract class CalculatorItemMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CalculatorDataItem.values().length];
        try {
            mapping[CalculatorDataItem.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalculatorDataItem.PARTNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalculatorDataItem.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
