/*
 * Click handler that clears one of two inputs on a loan calculation binding. Branch 0 empties
 * monthlyPaymentInput, and every other branch value empties termInput. The binding is captured
 * when the listener is built.
 */
package app.ui.dispatch;

import android.view.View;

import java.math.BigDecimal;

import app.loan.binding.LoanCalculationBinding;

import ru.telvoro.privinia.presentation.ui.customview.LoanCalculationView;

/**
 * Clears one of the loan calculation inputs on click; {@code branch} selects which one.
 */
public final class ClearTextClickListener implements View.OnClickListener {
    public final int branch;
    public final LoanCalculationBinding binding;

    public ClearTextClickListener(LoanCalculationBinding binding, int branch) {
        this.branch = branch;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value except 0 reaches the default branch, so 1, 7 and -1 all clear termInput. On an
        // Android TextView, setText(null) shows empty text.
        switch (this.branch) {
            case 0: {
                BigDecimal defaultValue = LoanCalculationView.DEFAULT_VALUE;
                this.binding.monthlyPaymentInput.setText(null);
                return;
            }
            default: {
                BigDecimal defaultValue = LoanCalculationView.DEFAULT_VALUE;
                this.binding.termInput.setText(null);
                return;
            }
        }
    }
}
