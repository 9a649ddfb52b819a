package app.bridge3;

import ru.telvoro.me2me.AmountInputActions;

public abstract class AmountInputEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AmountInputActions.HintType.values().length];
        iArr[AmountInputActions.HintType.DEFAULT.ordinal()] = 1;
        iArr[AmountInputActions.HintType.ERROR.ordinal()] = 2;
        iArr[AmountInputActions.HintType.HELPER.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
