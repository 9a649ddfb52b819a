/*
 * Translates ConditionIconStyle values into switch case numbers. The array is indexed by ordinal;
 * NEGATIVE maps to 1 and every other style stays 0.
 */
package accountclose.ui;

import ru.telvoro.accountclose.domain.entity.ConditionIconStyle;

public abstract class ConditionIconStyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConditionIconStyle.values().length];
        try {
            mapping[ConditionIconStyle.NEGATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
