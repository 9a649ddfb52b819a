/*
 * Turns a click into an event for the account-close view model: kind 0 sends the primary-button
 * event, and any other kind sends the back event. The view model is fetched through the fragment's
 * viewModelLazy on each invoke and is not cached here.
 */
package app.cardblock.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cardblock.ui2.DorviDorCloseViewModel;
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseEvent;
import ru.telvoro.cardblockV2.presentation.ui.fragment.AccountCloseFragment;

public final class AccountCloseClickAction implements Function0 {
    public final int kind;
    public final AccountCloseFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                ((DorviDorCloseViewModel)this.fragment.viewModelLazy.getValue()).handleCloseEvent(DorviDorCloseEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 0 exits the switch and reaches the primary-button call below.
            case 0: 
        }
        ((DorviDorCloseViewModel)this.fragment.viewModelLazy.getValue()).handleCloseEvent(DorviDorCloseEvent.PrimaryButtonClick.INSTANCE);
        return Unit.INSTANCE;
    }

    public AccountCloseClickAction(AccountCloseFragment accountCloseFragment, int n) {
        kind = n;
        fragment = accountCloseFragment;
    }
}
