/*
 * Suppression strategy that either drops a suppressed throwable or attaches it to the primary
 * throwable, depending on the mode fixed at construction.
 */
package suppression;

// mode 0 ignores suppressed throwables, any other mode adds them via Throwable.addSuppressed
public final class AddSuppressedStrategy extends SuppressionStrategy {
    public final int mode;

    public AddSuppressedStrategy(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void reportError(Throwable t, Throwable suppressed) {
        switch (mode) {
            case 0:
            break;
            // Throwable.addSuppressed throws IllegalArgumentException when suppressed is t itself
            // and NullPointerException when suppressed is null.
            default: t.addSuppressed(suppressed);
            break;
        }
    }

    private final void discardSuppressed(Throwable throwable, Throwable suppressed) {
    }

}
