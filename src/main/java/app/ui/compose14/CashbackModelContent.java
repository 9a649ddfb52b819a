/*
 * Wraps a cashback model as a Compose Function2. Invoking it with a Composer and an Integer
 * renders CashbackComposables.PreviousCashback when kind is 0 and CurrentCashback for any other
 * kind. Both receive the stored model and k_2.w(1). The Integer argument is only unboxed and never
 * read.
 */
package app.ui.compose14;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.search.presentation.model.results.AccountCashbackModel;

public final class CashbackModelContent implements Function2 {
    public final int kind;
    public final AccountCashbackModel.CashbackModel model;

    public CashbackModelContent(AccountCashbackModel.CashbackModel cashbackModel, int i, int i2) {
        // kind comes from the third constructor argument: 0 selects the previous-cashback branch,
        // and every other value, including negatives, selects the current one.
        this.kind = i2;
        this.model = cashbackModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int widthInNibbles = k_2.w(1);
                AccountCashbackModel.CashbackModel cashbackModel = this.model;
                CashbackComposables.PreviousCashback(cashbackModel, composer, widthInNibbles);
                return Unit.INSTANCE;
            default:
                int widthInNibbles2 = k_2.w(1);
                AccountCashbackModel.CashbackModel cashbackModel2 = this.model;
                CashbackComposables.CurrentCashback(cashbackModel2, composer, widthInNibbles2);
                return Unit.INSTANCE;
        }
    }
}
