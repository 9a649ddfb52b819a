/*
 * Reports a cashback banner click: invoke builds a CashbackBannerClick from the banner type of the
 * held state, passes it to onEvent and returns Unit. Both switch branches do the same, so kind
 * does not change the result.
 */
package app.composeui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import accountdetails.cashback.CashbackBannerClick;
import accountdetails.cashback.CashbackBannerContent;

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState;

public final class CashbackBannerClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final CashbackBannerWidgetState state;

    public CashbackBannerClickAction(int i, Function1 function1, CashbackBannerWidgetState cashbackBannerWidgetState) {
        this.kind = i;
        this.onEvent = function1;
        this.state = cashbackBannerWidgetState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CashbackBannerWidgetState cashbackBannerWidgetState = this.state;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                // The state must be a CashbackBannerContent; any other state makes the cast throw
                // ClassCastException before onEvent runs.
                function1.invoke(new CashbackBannerClick(((CashbackBannerContent) cashbackBannerWidgetState).type));
                return Unit.INSTANCE;
            default:
                function1.invoke(new CashbackBannerClick(((CashbackBannerContent) cashbackBannerWidgetState).type));
                return Unit.INSTANCE;
        }
    }
}
