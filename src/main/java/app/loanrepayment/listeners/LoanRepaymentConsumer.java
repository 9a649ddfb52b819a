/*
 * Routes items from RxJava streams into LoanRepaymentView, with $value picking the setter or
 * static apply method that receives each item. Each mode casts the item to the type its target
 * expects, so pairing a mode with a stream of another type throws ClassCastException.
 */
package app.loanrepayment.listeners;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.telvoro.businessmodel.loan.Loan;
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayError;
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams;
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepay;
import ru.telvoro.rmobile.view.loan.LoanRepaymentView;

public final class LoanRepaymentConsumer implements Consumer {
    public final int $value;
    public final LoanRepaymentView view;

    public LoanRepaymentConsumer(LoanRepaymentView loanRepaymentView, int i) {
        this.$value = i;
        this.view = loanRepaymentView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Modes 0 to 11 are listed explicitly. Mode 12, and any other value, falls to the default,
        // which passes an Integer to applyEarlyPartOtherPeriod.
        switch (this.$value) {
            case 0:
                this.view.setLoan((Loan) obj);
                return;
            case 1:
                LoanRepaymentView.applyLoanEarlyRepay(this.view, (LoanEarlyRepay) obj);
                return;
            case 2:
                this.view.setEmail((String) obj);
                return;
            case 3:
                LoanRepaymentView loanRepaymentView2 = this.view;
                // Modes 3 and 10 both unbox an Integer but call different setters, setRepayType
                // and setRepaymentType. Keep their numbers distinct when wiring streams.
                loanRepaymentView2.setRepayType(((Integer) obj).intValue());
                return;
            case 4:
                this.view.setError((String) obj);
                return;
            case 5:
                // Here the Boolean is passed still boxed, while mode 11 unboxes it. A null item
                // therefore reaches setNoMoneyError but makes mode 11 throw NullPointerException.
                this.view.setNoMoneyError((Boolean) obj);
                return;
            case 6:
                LoanRepaymentView.applyLoanEarlyPartRepay(this.view, (LoanEarlyPartRepayParams) obj);
                return;
            case 7:
                LoanRepaymentView.applyErrorEarlyPartRepay(this.view, (LoanEarlyPartRepayError) obj);
                return;
            case 8:
                LoanRepaymentView.applyQuickSums(this.view, (List) obj);
                return;
            case 9:
                LoanRepaymentView loanRepaymentView4 = this.view;
                Boolean bool2 = (Boolean) obj;
                // The field is written before updateSendButtonState runs, so the button state
                // reflects the new value.
                loanRepaymentView4.fullRepayAllowed = bool2;
                loanRepaymentView4.updateSendButtonState();
                return;
            case 10:
                LoanRepaymentView loanRepaymentView5 = this.view;
                loanRepaymentView5.setRepaymentType(((Integer) obj).intValue());
                return;
            case 11:
                LoanRepaymentView.applyPrintDraftVisible(this.view, ((Boolean) obj).booleanValue());
                return;
            default:
                LoanRepaymentView.applyEarlyPartOtherPeriod(this.view, ((Integer) obj).intValue());
                return;
        }
    }
}
