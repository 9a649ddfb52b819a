/*
 * Passes each value from a stream to one static apply method of CardCreditPeriodView. The
 * $r8$classId decides how the value is treated: as a List of period dates (0), as Transactions
 * (1), or as a Statement.
 */
package app.card.credit;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;
import ru.telvoro.rmobile.view.card.CardCreditPeriodView;

public final class CreditPeriodConsumer implements Consumer {
    public final CardCreditPeriodView view;
    public final int $r8$classId;
    public CreditPeriodConsumer(CardCreditPeriodView view, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.view = view;
    }

    @Override
    public final void accept(Object p0) {
        switch (this.$r8$classId) {
            case 0: {
                CardCreditPeriodView.applyPeriodDates(this.view, (List)p0);
                break;
            }
            case 1: {
                CardCreditPeriodView.applyTransactions(this.view, (Transactions)p0);
                break;
            }
            // Any id other than 0 or 1 casts the value to Statement, so a stream of another type
            // fails with ClassCastException.
            default: {
                CardCreditPeriodView.applyStatement(this.view, (Statement)p0);
            }
        }
    }
}
