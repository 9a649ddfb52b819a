/*
 * One Function1 class serving three LoanRepaymentView actions chosen by $value. Mode 0 turns an
 * Integer id into a string through the view's Context. Modes 1 and 2 handle a click by hiding the
 * keyboard and then passing the send or print-draft subject to g_2.D.
 */
package app.loanrepayment.listeners;

import android.view.View;

import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.g_2;

import ru.telvoro.rmobile.view.loan.LoanRepaymentView;

public final class LoanRepaymentActionLambda implements Function1 {
    public final LoanRepaymentView repaymentView;
    public final int $value;

    public LoanRepaymentActionLambda(LoanRepaymentView loanRepaymentView, int i) {
        this.$value = i;
        this.repaymentView = loanRepaymentView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$value) {
            case 0:
                Integer num = (Integer) obj;
                int i = LoanRepaymentView.DEFAULT_STATE;
                // Mode 0 expects an Integer and returns a String. The click modes return Unit and
                // do not use the View they receive.
                return this.repaymentView.getContext().getString(num.intValue());
            case 1:
                View view = (View) obj;
                int i2 = LoanRepaymentView.DEFAULT_STATE;
                LoanRepaymentView loanRepaymentView = this.repaymentView;
                // In both click modes the keyboard is hidden before the subject is handed on.
                UiHelpers.hideKeyboard(loanRepaymentView);
                g_2.D(loanRepaymentView.sendClickSubject);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                int i3 = LoanRepaymentView.DEFAULT_STATE;
                LoanRepaymentView loanRepaymentView2 = this.repaymentView;
                UiHelpers.hideKeyboard(loanRepaymentView2);
                g_2.D(loanRepaymentView2.printDraftClickSubject);
                return Unit.INSTANCE;
        }
    }
}
