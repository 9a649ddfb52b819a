/*
 * View event that holds one boolean, oneTimeAgreement. Equality, hashing and toString all derive
 * from that flag alone, so two events with the same flag compare equal and hash alike, for example
 * when used as keys or checked for duplicates.
 */
package transfer3;

import ru.telvoro.core.mvvm.CoreViewEvent;

public final class TransferClickEvent implements CoreViewEvent {
    public final boolean oneTimeAgreement;

    public TransferClickEvent(boolean oneTimeAgreement) {
        this.oneTimeAgreement = oneTimeAgreement;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise the other object must be a
        // TransferClickEvent with the same flag.
        if (this != obj) {
            if (!(obj instanceof TransferClickEvent)) {
                return false;
            }
            if (this.oneTimeAgreement != ((TransferClickEvent) obj).oneTimeAgreement) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.oneTimeAgreement);
    }

    @Override
    public final String toString() {
        return "TransferClick(oneTimeAgreement=" + this.oneTimeAgreement + ")";
    }
}
