/*
 * Turns one fixed event object into a no-argument callback: invoke passes it to the stored
 * one-argument handler and returns Unit. The integer variant chosen at construction picks the
 * event. Values 0 to 28 map to singletons from the products, picker, loan, coverage,
 * account-closing, details and cashback models, and any other value sends the fallback instance.
 * ProductsComposable builds instances with variants 0 and 1 and keeps them in the composer's
 * remembered slot, so one instance serves many clicks until the handler changes.
 */
package app.products.events;

import app.core.viewevent.AccessViaEmailViewEventHandler;
import app.core.viewevent.ActionCallback;
import app.core.viewevent.AuthAction;
import app.core.viewevent.BelnoLorViewModel;
import app.core.viewevent.BravaNixResources;
import app.core.viewevent.SybeZaComponent2;

import accountdetails.cashback.CashbackEventB;
import accountdetails.cashback.CashbackEventC;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewEvent;
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent;
import ru.telvoro.meldalia.presentation.model.products.ProductsEvent;
import ru.telvoro.torterix.presentation.model.TorteRixDetailsEvent;
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaEvent;
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent;
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentEvent;
import ru.telvoro.loandetails.presentation.model.LoanListEvent;
import ru.telvoro.loandetails.presentation.model.SharedLoanDetailsEvent;
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent;

public final class EventDispatchCallback implements Function0 {
    /**
     * Fixed at construction and never range-checked, so an out-of-range value is not an error and
     * simply reaches the default branch.
     */
    public final int variant;
    /**
     * Receives exactly one event per invoke call, and whatever it returns is discarded.
     */
    public final Function1 onEvent;

    public EventDispatchCallback(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    /**
     * Every branch calls the handler once and then returns the same Unit.INSTANCE, so callers can
     * rely on a Unit result for any variant.
     */
    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        Function1 function1 = this.onEvent;
        switch (this.variant) {
            // Variant 0 is what the products nav bar back icon uses, so a click there sends
            // ProductsEvent.BackClick.
            case 0:
                function1.invoke(ProductsEvent.BackClick.INSTANCE);
                return obj;
            // Variant 1 is what the products action button uses, so a click sends
            // ProductsEvent.ButtonClick.
            case 1:
                function1.invoke(ProductsEvent.ButtonClick.INSTANCE);
                return obj;
            case 2:
                function1.invoke(SolroRaEvent.ChoiceConfirmed.INSTANCE);
                return obj;
            case 3:
                // Variants 3 to 5 cover loan details, 6 covers early repayment, 7 and 8 cover the
                // loan list and 9 covers shared loan details.
                function1.invoke(LoanDetailsEvent.InsuranceClicked.INSTANCE);
                return obj;
            case 4:
                function1.invoke(LoanDetailsEvent.BackClicked.INSTANCE);
                return obj;
            case 5:
                function1.invoke(LoanDetailsEvent.RemainingPaymentDetailsClicked.INSTANCE);
                return obj;
            case 6:
                function1.invoke(LoanEarlyRepaymentEvent.BackClicked.INSTANCE);
                return obj;
            case 7:
                function1.invoke(LoanListEvent.RetryClicked.INSTANCE);
                return obj;
            case 8:
                function1.invoke(LoanListEvent.GoToWebClicked.INSTANCE);
                return obj;
            case 9:
                function1.invoke(SharedLoanDetailsEvent.BackButtonClicked.INSTANCE);
                return obj;
            // Variants 10 to 13 all send coverage events, and each one is a distinct singleton.
            case 10:
                function1.invoke(MbbCoverageEvent.TermsInfoClicked.INSTANCE);
                return obj;
            case 11:
                function1.invoke(MbbCoverageEvent.ContinueClicked.INSTANCE);
                return obj;
            case 12:
                function1.invoke(MbbCoverageEvent.RetryClicked.INSTANCE);
                return obj;
            case 13:
                function1.invoke(MbbCoverageEvent.BackClicked.INSTANCE);
                return obj;
            // Variants 14 to 19 belong to account closing; 16 and 17 come from the success-screen
            // model and the rest from the main account-close model.
            case 14:
                function1.invoke(AccountCloseViewEvent.Init.INSTANCE);
                return obj;
            case 15:
                function1.invoke(AccountCloseViewEvent.BackClick.INSTANCE);
                return obj;
            case 16:
                function1.invoke(AccountCloseSuccessViewEvent.OnBackPressed.INSTANCE);
                return obj;
            case 17:
                function1.invoke(AccountCloseSuccessViewEvent.SuccessScreenBtnClick.INSTANCE);
                return obj;
            case 18:
                function1.invoke(AccountCloseViewEvent.BackFromCardsInfoClick.INSTANCE);
                return obj;
            case 19:
                function1.invoke(AccountCloseViewEvent.KeepAccountFromCardsInfoClick.INSTANCE);
                return obj;
            case 20:
                function1.invoke(TorteRixDetailsEvent.InvoiceClick.INSTANCE);
                return obj;
            case 21:
                function1.invoke(CashbackEventB.INSTANCE);
                return obj;
            case 22:
                function1.invoke(CashbackEventC.INSTANCE);
                return obj;
            case 23:
                function1.invoke(BravaNixResources.INSTANCE);
                return obj;
            case 24:
                function1.invoke(SybeZaComponent2.INSTANCE);
                return obj;
            // Variants 24 and 25 send the same SybeZaComponent2.INSTANCE, so handlers cannot tell
            // these two callbacks apart by their argument.
            case 25:
                function1.invoke(SybeZaComponent2.INSTANCE);
                return obj;
            case 26:
                function1.invoke(ActionCallback.INSTANCE);
                return obj;
            case 27:
                function1.invoke(AuthAction.INSTANCE);
                return obj;
            case 28:
                function1.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                return obj;
            default:
                // Any value outside 0 to 28, including negative numbers, sends
                // BelnoLorViewModel.INSTANCE instead of failing.
                function1.invoke(BelnoLorViewModel.INSTANCE);
                return obj;
        }
    }
}
