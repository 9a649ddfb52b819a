/*
 * Immutable NfcViewEvent carrying whether NFC is enabled; two instances are equal when their flags
 * match.
 */
package app.auth.events;

public final class NfcStateRefreshEvent extends NfcViewEvent {
    public final boolean isEnabled;

    public NfcStateRefreshEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NfcStateRefreshEvent) && this.isEnabled == ((NfcStateRefreshEvent) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "RefreshNfcState(isEnabled=" + this.isEnabled + ")";
    }
}
