/*
 * Function0 callback that reports a tap on one bank: each invoke wraps the stored
 * AllowedBanksModel in a BankClick event, hands it to onClick and returns Unit.
 */
package bralelor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel;
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksEvent;

public final class BankClickAction implements Function0 {
    public final AllowedBanksModel bank;
    public final Function1 onClick;

    public BankClickAction(Function1 function1, AllowedBanksModel allowedBanksModel) {
        this.onClick = function1;
        this.bank = allowedBanksModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new event is built on every call, but all of them share the same bank object.
        TransferAllowedBanksEvent.BankClick bankClick = new TransferAllowedBanksEvent.BankClick(this.bank);
        this.onClick.invoke(bankClick);
        return Unit.INSTANCE;
    }
}
