/*
 * Forwards each focus change on a loan calculation input to a static helper on
 * LoanCalculationView, together with the view and binding captured at construction. Branch 0 goes
 * to the amount helper and any other value goes to the term helper. The View argument of
 * onFocusChange is not passed on, so the helpers work only from the captured binding.
 */
package app.ui.dispatch;

import android.view.View;

import app.loan.binding.LoanCalculationBinding;

import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView;

/**
 * Forwards focus changes of the loan calculation inputs to the view; {@code branch} selects the handler.
 */
public final class LoanFocusChangeListener implements View.OnFocusChangeListener {
    public final int branch;
    public final LoanCalculationBinding binding;
    public final LoanCalculationView view;

    public LoanFocusChangeListener(LoanCalculationView loanCalculationView, LoanCalculationBinding loanCalculationBinding, int branch) {
        this.branch = branch;
        this.view = loanCalculationView;
        this.binding = loanCalculationBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.branch) {
            case 0:
                LoanCalculationView.updateAmount$lambda$6$lambda$5(this.view, this.binding, hasFocus);
                return;
            default:
                LoanCalculationView.updateTerm$lambda$16$lambda$15(this.view, this.binding, hasFocus);
                return;
        }
    }
}
