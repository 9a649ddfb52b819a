package app.screen.types;

/**
 * Screen target for the account screen, with one shared instance built with the raw value
 * "account".
 */
public final class AccountTarget extends ScreenTarget {

    public static final AccountTarget ACCOUNT = new AccountTarget("account");

    /**
     * Any two AccountTargets are equal whatever their raw value, and hashCode returns one fixed
     * number to stay consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -882377153;
    }

    @Override
    public final String toString() {
        // Differs from raw, which is lowercase, so this text should not be used where the raw
        // value is needed.
        return "Account";
    }

    public AccountTarget(String str) {
        super(str);
    }
}
