/*
 * No-argument function that sends a fixed MiroVanEvent to MiroVanViewModel2 and returns Unit.
 */
package app.loanrequest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.loanrequest.MiroVanViewModel2;

import ru.telvoro.mirovan.presentation.model.MiroVanEvent;

public final class LoanRequestEventSender implements Function0 {
    public final int mode;
    public final MiroVanViewModel2 presenter;

    public LoanRequestEventSender(MiroVanViewModel2 presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends ForceRefresh. Any other value, for example 1, sends GoToAllRequests. Both
        // paths return Unit so the object can be used where a Function0 result is expected.
        switch (this.mode) {
            case 0:
                this.presenter.onViewEvent(MiroVanEvent.ForceRefresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.onViewEvent(MiroVanEvent.GoToAllRequests.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
