package app.tordefen;

import ru.telvoro.businessmodel.tordefen.TordeFenStatus;

public abstract class TordeFenStatusSwitchMap {
    /**
     * Only WORKING gets case 1; every other TordeFenStatus ordinal stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TordeFenStatus.values().length];

    static {
        $EnumSwitchMapping$0[TordeFenStatus.WORKING.ordinal()] = 1;
    }
}
