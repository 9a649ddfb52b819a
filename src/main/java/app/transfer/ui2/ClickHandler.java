/*
 * Turns a transfer-screen click into a call on TransferViewModel. The int kind fixed at
 * construction decides which action runs each time invoke is called.
 */
package app.transfer.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.transfer4.TransferViewModel;

import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final TransferViewModel presenter;

    public ClickHandler(TransferViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // Kind 0 sends the back-click event. Every other value, not just 1, calls updateCommission
        // with true. Both paths return Unit.
        switch (kind) {
            case 0: {
                presenter.handleViewEvent(TransferViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                int defaultPosition = TransferViewModel.DEFAULT_POSITION;
                presenter.updateCommission(true);
                return Unit.INSTANCE;
            }
        }
    }
}
