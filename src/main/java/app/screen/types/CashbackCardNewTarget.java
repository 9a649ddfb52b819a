package app.screen.types;

/**
 * Screen target for the new cashback card screen, with one shared instance whose raw value is
 * "dc_cashback_new".
 */
public final class CashbackCardNewTarget extends ScreenTarget {

    public static final CashbackCardNewTarget CASHBACK_CARD_NEW = new CashbackCardNewTarget("dc_cashback_new");

    /**
     * Any two instances are equal whatever their raw value, and the fixed hashCode keeps hashing
     * consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackCardNewTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 466388616;
    }

    @Override
    public final String toString() {
        // Not the raw value; callers that need the raw value must read raw instead.
        return "CashbackCardNew";
    }

    public CashbackCardNewTarget(String str) {
        super(str);
    }
}
