/*
 * Implements the credit card details screen timer tracker by reading System.currentTimeMillis in
 * trackScreenTime; the value is not stored, so the class keeps no state.
 */
package app.creditcard.details;

import ru.telvoro.ccdetails.infrastructure.analytics.CreditCardDetailsScreenTimerTracker;

public final class SystemScreenTimerTracker implements CreditCardDetailsScreenTimerTracker {
    @Override // ru.telvoro.ccdetails.infrastructure.analytics.CreditCardDetailsScreenTimerTracker
    public final void trackScreenTime() {
        System.currentTimeMillis();
    }
}
