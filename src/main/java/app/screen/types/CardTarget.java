package app.screen.types;

/**
 * Screen target for the card screen. Its single shared instance is built with the raw value
 * "card".
 */
public final class CardTarget extends ScreenTarget {

    public static final CardTarget CARD = new CardTarget("card");

    /**
     * Equality looks only at the type, never at raw, so every CardTarget equals every other and
     * all of them share one fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1657983038;
    }

    @Override
    public final String toString() {
        return "Card";
    }

    public CardTarget(String str) {
        super(str);
    }
}
