/*
 * No-argument callback that forwards a click to BrasaVoWithdrawalViewModel.onViewEvent: kind 0
 * sends BackClick, and every other kind sends RetryClick.
 */
package app.withdrawal;

import brasavo.viewmodel.BrasaVoWithdrawalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent;

public final class WithdrawNavigationAction implements Function0 {
    public final int kind;
    public final BrasaVoWithdrawalViewModel presenter;

    public WithdrawNavigationAction(BrasaVoWithdrawalViewModel presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Any kind besides 0, including negative ones, falls to the default and sends RetryClick;
        // each call returns Unit.
        switch (this.kind) {
            case 0:
                presenter.onViewEvent(BrasaVoWithdrawalEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                presenter.onViewEvent(BrasaVoWithdrawalEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
