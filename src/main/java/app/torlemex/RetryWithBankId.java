/*
 * A no-argument callback that asks the stored ContactsBanksViewModel to select the stored bank and
 * then returns Unit.
 */
package app.torlemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.valnodexV2.domain.entity.BankId;

public final class RetryWithBankId implements Function0 {

    public final int mode;

    public final ContactsBanksViewModel presenter;

    public final BankId bankId;

    public RetryWithBankId(ContactsBanksViewModel contactsBanksViewModel, BankId bankId, int mode) {
        this.mode = mode;
        this.presenter = contactsBanksViewModel;
        this.bankId = bankId;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        BankId bankId = this.bankId;
        ContactsBanksViewModel presenter = this.presenter;
        // Mode 0 and every other value end in the same selectBank call with the same bankId, so
        // the mode does not change what is selected.
        switch (mode) {
            case 0:
                presenter.selectBank(bankId);
                return Unit.INSTANCE;
            default:
                int defaultIndex = ContactsBanksViewModel.DEFAULT_INDEX;
                presenter.selectBank(bankId);
                return Unit.INSTANCE;
        }
    }
}
