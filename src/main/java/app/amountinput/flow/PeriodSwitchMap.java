package app.amountinput.flow;

import app.amountinput.model.PeriodValue;

// Maps enum ordinals to switch case indices.
public abstract class PeriodSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unset slots stay 0 and match no case. Catching NoSuchFieldError keeps a removed constant
        // from breaking class initialization.
        int[] mapping = new int[PeriodValue.values().length];
        try {
            mapping[PeriodValue.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PeriodValue.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PeriodValue.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
