/*
 * Handles events from credit card screen streams by casting the ViewBinder's viewModel to
 * CreditCardPresenter and starting one action, chosen by $r8$classId. Most branches first record a
 * named event through trackEvent. They then open a screen through one of the presenter's action
 * objects, or call openPayScreen with an amount taken from the presenter's statement. The incoming
 * event object itself is never read.
 */
package app.card.credit;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.statements.CreditCardPresenter;
import app.view.choicepay.ViewBinder;

import ru.telvoro.businessmodel.card.Card;

public final class CreditCardActionConsumer implements Consumer {
    public final ViewBinder presenter;
    public final int $r8$classId;
    public CreditCardActionConsumer(ViewBinder presenter, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        switch (this.$r8$classId) {
            case 0: {
                // The cast assumes viewModel is a CreditCardPresenter; any other type throws
                // ClassCastException.
                CreditCardPresenter $this_with = (CreditCardPresenter)this.presenter.viewModel;
                Card card2 = $this_with.card;
                if (card2 != null) {
                    $this_with.nortaRenActions.openNortaRen(card2);
                }
                return;
            }
            case 1: {
                CreditCardPresenter $this$accept_u24lambda_u2d3 = (CreditCardPresenter)this.presenter.viewModel;
                // When no card is loaded, nothing happens, and not even the event is recorded.
                if ($this$accept_u24lambda_u2d3.card != null) {
                    $this$accept_u24lambda_u2d3.trackEvent("Click_CC_Tips_Open_Account_Screen");
                    $this$accept_u24lambda_u2d3.accountDetailsActions.openAccountDetails($this$accept_u24lambda_u2d3.card.getAccount());
                }
                return;
            }
            case 2: {
                CreditCardPresenter $this$accept_u24lambda_u2d6 = (CreditCardPresenter)this.presenter.viewModel;
                $this$accept_u24lambda_u2d6.trackEvent("CC_Maintenance_PayOverdueDebt_Clicked");
                // The overdue amount is passed as it is, with no rounding, unlike the minimum
                // amount for id 3.
                $this$accept_u24lambda_u2d6.openPayScreen($this$accept_u24lambda_u2d6.statement.getOverdueAmount());
                return;
            }
            case 3: {
                CreditCardPresenter $this$accept_u24lambda_u2d9 = (CreditCardPresenter)this.presenter.viewModel;
                $this$accept_u24lambda_u2d9.trackEvent("CC_Maintenance_PayMtp_Clicked");
                // The minimum amount is rounded half up to two decimals before the pay screen
                // opens; for example, 123.455 becomes 123.46 and 10.004 becomes 10.0.
                $this$accept_u24lambda_u2d9.openPayScreen(BigDecimal.valueOf($this$accept_u24lambda_u2d9.statement.getMinAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
                return;
            }
            case 4: {
                CreditCardPresenter $this$accept_u24lambda_u2d12 = (CreditCardPresenter)this.presenter.viewModel;
                $this$accept_u24lambda_u2d12.trackEvent("CC_Maintenance_PayGraceDebt_Clicked");
                $this$accept_u24lambda_u2d12.openPayScreen($this$accept_u24lambda_u2d12.statement.getUnpaidGracePeriodDue());
                return;
            }
        }
        // Ids 5 and above, or negative ids, open the credit-limit change. The event is tracked
        // even when card is null, but the screen opens only when there is a card.
        CreditCardPresenter $this_with = (CreditCardPresenter)this.presenter.viewModel;
        $this_with.trackEvent("CC_Maintenance_ChangeCreditLimit_Clicked");
        Card card = $this_with.card;
        if (card != null) {
            $this_with.changeLimitActions.openChangeLimit(card);
        }
    }
}
