/*
 * Immutable event carrying the new checked value of a cash transactions toggle, with value
 * equality so two events holding the same flag compare equal and hash alike.
 */
package accounttransactions2;

import ru.telvoro.lanroria.presentation.viewmodel.accounttransactions.AccountTransactionsEvent;

public final class CashTransactionsSwitched implements AccountTransactionsEvent {
    public final boolean isChecked;

    public CashTransactionsSwitched(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Matches equals: only the flag is compared, so equal events always give equal hashes.
     */
    public int hashCode() {
        return Boolean.hashCode(isChecked);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof CashTransactionsSwitched)) return false;
        CashTransactionsSwitched that = (CashTransactionsSwitched) obj;
        return this.isChecked == that.isChecked;
    }

    public String toString() {
        return "CashTransactionsSwitched(isChecked=" + isChecked + ")";
    }
}
