/*
 * Construction installs an AccessViaEmailCall, made from this object and 25, as
 * LoanRepaymentComponentHolder.component; a static helper converts repayment property details into
 * a MoneyEntity.
 */
package app.bridge3;

import loanrepayment.impl.LoanRepaymentComponentHolder;
import ru.telvoro.core.Mediator;
import ru.telvoro.miredor.domain.entity.CurrencyEntity;
import ru.telvoro.miredor.domain.entity.MoneyEntity;
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity;

/**
 * Implements Mediator.
 */
public final class LoanRepayMediatorRegistrar implements Mediator {
    public LoanRepayMediatorRegistrar() {
        final AccessViaEmailCall audioroute = new AccessViaEmailCall(this, 25);
        LoanRepaymentComponentHolder.component = audioroute;
    }

    public static MoneyEntity toMoneyEntity(final LoanEarlyPartRepayEntity.PropertiesDetails entity) {
        // The currency name fills the three CurrencyEntity slots between the code and the symbol;
        // a null entity or a null currency throws NullPointerException.
        return new MoneyEntity(entity.getAmount(), new CurrencyEntity(entity.getCurrency().getCode(), entity.getCurrency().getName(), entity.getCurrency().getName(), entity.getCurrency().getName(), entity.getCurrency().getSymbol()));
    }
}
