/*
 * A bank-search retry action whose run method does nothing.
 */
package app.torlemex;

import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent;

public final class BankSearchRetryAction implements BankSearchEvent.Retry.RetryAction {
    @Override
    public final void run() {
    }
}
