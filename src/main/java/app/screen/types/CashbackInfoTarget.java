package app.screen.types;

/**
 * Screen target for the cashback info screen, with one shared instance built with the raw value
 * "cashback_info".
 */
public final class CashbackInfoTarget extends ScreenTarget {

    public static final CashbackInfoTarget CASHBACK_INFO = new CashbackInfoTarget("cashback_info");

    /**
     * Compares by type alone, ignoring raw, so every instance is equal to every other and they all
     * share one fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackInfoTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1219038826;
    }

    @Override
    public final String toString() {
        return "CashbackInfo";
    }

    public CashbackInfoTarget(String str) {
        super(str);
    }
}
