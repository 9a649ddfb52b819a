/*
 * Reacts to CompoundButton check changes for LoanRepaymentView. Mode 0 shows or hides the email
 * section and publishes the send-email flag and the address. Any other mode forwards to
 * onRepayTypeChecked.
 */
package app.loanrepayment.listeners;

import android.widget.CompoundButton;

import io.reactivex.subjects.PublishSubject;

import ru.telvoro.rmobile.view.loan.LoanRepaymentView;

public final class LoanRepaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int $value;
    public final LoanRepaymentView view;

    public LoanRepaymentCheckedListener(LoanRepaymentView loanRepaymentView, int i) {
        this.$value = i;
        this.view = loanRepaymentView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$value) {
            case 0:
                LoanRepaymentView loanRepaymentView = this.view;
                PublishSubject eventSubject = loanRepaymentView.emailSubject;
                // The checked flag is published before the email field is enabled and shown or
                // hidden.
                loanRepaymentView.sendEmailSubject.onNext(z);
                loanRepaymentView.emailEdit.setEnabled(z);
                // Visibility 0 shows a view and 8 removes it from layout. The divider takes the
                // same value as the email field.
                int i = 8;
                loanRepaymentView.emailEdit.setVisibility(z ? 0 : 8);
                if (z) {
                    i = 0;
                }
                loanRepaymentView.divider7.setVisibility(i);
                if (z) {
                    // When checked, the field is validated and its current text is published. When
                    // unchecked, the error is cleared and an empty string is published, so
                    // subscribers receive no address.
                    loanRepaymentView.emailEdit.validate();
                    eventSubject.onNext(loanRepaymentView.emailEdit.getText().toString());
                } else {
                    loanRepaymentView.emailEdit.setError(null);
                    eventSubject.onNext("");
                }
                // Runs last, after the flag and the address have been published.
                loanRepaymentView.updateSendButtonState();
                return;
            default:
                LoanRepaymentView.onRepayTypeChecked(this.view, compoundButton, z);
                return;
        }
    }
}
