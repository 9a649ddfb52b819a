/*
 * Handles dialog button clicks for a LoanRepaymentPresenter. switchId 0 sends a repayment request,
 * and any other value closes through the view router.
 */
package app.loan;

import android.content.DialogInterface;

public final class LoanDialogClickListener implements DialogInterface.OnClickListener {
  // Selects which dialog this listener handles.
  public final int switchId;

  public final LoanRepaymentPresenter owner;

  public LoanDialogClickListener(LoanRepaymentPresenter owner, int switchId) {
    this.switchId=switchId;
    this.owner=owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int buttonId) {
    switch(this.switchId) {
      default:
        // For any button, this calls close() on the owner's view router, then dismisses.
        this.owner.view.router.close();
        dialog.dismiss();
        return;
      case 0:
        LoanRepaymentPresenter loanRepaymentPresenter=this.owner;
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if(buttonId != -1) {
          loanRepaymentPresenter.getClass();
          dialog.dismiss();
          return;
        }
        // On the positive button the request is sent and the dialog is not dismissed here.
        loanRepaymentPresenter.sendRepaymentRequest();
    }
  }
}
