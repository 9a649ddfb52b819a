/*
 * Turns a no-argument call into a call of a one-argument handler, with the event picked by an
 * integer case number, so one class can serve many click and refresh callbacks. The constructor
 * stores the case number and the handler. Each invoke() reads them, picks the event in a switch,
 * passes it to the handler once and returns Unit.INSTANCE. Cases 0 to 26 pass shared singleton
 * events from several screens' event types. Cases 27, 28 and every other value build a fresh
 * CardActionEvent around a CardActionEntity singleton. Both fields are final, so an instance
 * always dispatches the same event.
 */
package app.valvovik.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.screens.CardActionEvent;

import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent;
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationEvent;
import ru.telvoro.ccdetails.domain.entity.CardActionEntity;
import ru.telvoro.melriren.presentation.model.melriren.MelriRenEvent;
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent;
import ru.telvoro.velvitia.presentation.model.BeltaTixEvent;
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsEvent;
import ru.telvoro.cytelix.presentation.model.forceupdate.CyteLixForceUpdateViewEvent;

import ui.accountpayments.UnspecifiedEvent;

/**
 * Passes a fixed event, chosen by the case id, to the event handler.
 */
public final class EventDispatchAction implements Function0 {
    /**
     * Picks the branch in invoke(). Values 0 to 28 are listed cases, and any other value, negative
     * ones included, goes to the default branch.
     */
    public final int $case;
    /**
     * Receives the chosen event. Its return value is discarded, and any exception it throws
     * propagates out of invoke().
     */
    public final Function1 onEvent;

    /**
     * Neither argument is checked. An out-of-range i selects the default branch, and a null
     * function1 fails only when invoke() runs, with a NullPointerException.
     */
    public EventDispatchAction(int i, Function1 function1) {
        this.$case = i;
        this.onEvent = function1;
    }

    /**
     * Calls the handler exactly once and then returns Unit.INSTANCE. The Object return type comes
     * from the raw Function0 interface.
     */
    @Override
    public final Object invoke() {
        Unit unit;
        // Cases 0 to 4 send SigningLoanApplicationEvent values and cases 5 to 8 send
        // LoanAppUpSaleCalculatorEvent values; for example, a case of 3 sends
        // SigningLoanApplicationEvent.BackClicked.
        switch (this.$case) {
            case 0: {
                SigningLoanApplicationEvent.CancelClicked cancelClicked = SigningLoanApplicationEvent.CancelClicked.INSTANCE;
                this.onEvent.invoke(cancelClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                SigningLoanApplicationEvent.UpSaleClicked upSaleClicked = SigningLoanApplicationEvent.UpSaleClicked.INSTANCE;
                this.onEvent.invoke(upSaleClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                SigningLoanApplicationEvent.AgreementSwitcherClicked agreementSwitcherClicked = SigningLoanApplicationEvent.AgreementSwitcherClicked.INSTANCE;
                this.onEvent.invoke(agreementSwitcherClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                SigningLoanApplicationEvent.BackClicked backClicked = SigningLoanApplicationEvent.BackClicked.INSTANCE;
                this.onEvent.invoke(backClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                SigningLoanApplicationEvent.ConfirmClicked confirmClicked = SigningLoanApplicationEvent.ConfirmClicked.INSTANCE;
                this.onEvent.invoke(confirmClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                LoanAppUpSaleCalculatorEvent.TermValueChangeFinished termValueChangeFinished = LoanAppUpSaleCalculatorEvent.TermValueChangeFinished.INSTANCE;
                this.onEvent.invoke(termValueChangeFinished);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                LoanAppUpSaleCalculatorEvent.TermClearButtonClicked termClearButtonClicked = LoanAppUpSaleCalculatorEvent.TermClearButtonClicked.INSTANCE;
                this.onEvent.invoke(termClearButtonClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                LoanAppUpSaleCalculatorEvent.AmountValueChangeFinished amountValueChangeFinished = LoanAppUpSaleCalculatorEvent.AmountValueChangeFinished.INSTANCE;
                this.onEvent.invoke(amountValueChangeFinished);
                unit = Unit.INSTANCE;
                break;
            }
            case 8: {
                LoanAppUpSaleCalculatorEvent.AmountClearButtonClicked amountClearButtonClicked = LoanAppUpSaleCalculatorEvent.AmountClearButtonClicked.INSTANCE;
                this.onEvent.invoke(amountClearButtonClicked);
                unit = Unit.INSTANCE;
                break;
            }
            // Cases 9 and 10 serve BeltaTixEvent, and cases 11 to 14 serve MelriRenEvent.
            case 9: {
                BeltaTixEvent.BackClick backClick = BeltaTixEvent.BackClick.INSTANCE;
                this.onEvent.invoke(backClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 10: {
                BeltaTixEvent.OnRefresh onRefresh = BeltaTixEvent.OnRefresh.INSTANCE;
                this.onEvent.invoke(onRefresh);
                unit = Unit.INSTANCE;
                break;
            }
            case 11: {
                MelriRenEvent.ToPinCode toPinCode = MelriRenEvent.ToPinCode.INSTANCE;
                this.onEvent.invoke(toPinCode);
                unit = Unit.INSTANCE;
                break;
            }
            case 12: {
                MelriRenEvent.Close close = MelriRenEvent.Close.INSTANCE;
                this.onEvent.invoke(close);
                unit = Unit.INSTANCE;
                break;
            }
            case 13: {
                MelriRenEvent.Continue continueR = MelriRenEvent.Continue.INSTANCE;
                this.onEvent.invoke(continueR);
                unit = Unit.INSTANCE;
                break;
            }
            // Sends the same event as case 12, so two case numbers lead to MelriRenEvent.Close.
            case 14: {
                MelriRenEvent.Close close = MelriRenEvent.Close.INSTANCE;
                this.onEvent.invoke(close);
                unit = Unit.INSTANCE;
                break;
            }
            // Cases 15 and 16 send EmailInputEvent values, and cases 17 and 18 send
            // CyteLixForceUpdateViewEvent values.
            case 15: {
                EmailInputEvent.EmailInputClosed emailInputClosed = EmailInputEvent.EmailInputClosed.INSTANCE;
                this.onEvent.invoke(emailInputClosed);
                unit = Unit.INSTANCE;
                break;
            }
            case 16: {
                EmailInputEvent.AddClicked addClicked = EmailInputEvent.AddClicked.INSTANCE;
                this.onEvent.invoke(addClicked);
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                CyteLixForceUpdateViewEvent.UpdateAppClickEvent updateAppClickEvent = CyteLixForceUpdateViewEvent.UpdateAppClickEvent.INSTANCE;
                this.onEvent.invoke(updateAppClickEvent);
                unit = Unit.INSTANCE;
                break;
            }
            case 18: {
                CyteLixForceUpdateViewEvent.BackClickEvent backClickEvent = CyteLixForceUpdateViewEvent.BackClickEvent.INSTANCE;
                this.onEvent.invoke(backClickEvent);
                unit = Unit.INSTANCE;
                break;
            }
            // Cases 19 to 25 all send SafeBoxDetailsEvent values, and OnBackClick is sent from 19,
            // 21 and 24.
            case 19: {
                SafeBoxDetailsEvent.OnBackClick onBackClick = SafeBoxDetailsEvent.OnBackClick.INSTANCE;
                this.onEvent.invoke(onBackClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 20: {
                SafeBoxDetailsEvent.OnRepeatClick onRepeatClick = SafeBoxDetailsEvent.OnRepeatClick.INSTANCE;
                this.onEvent.invoke(onRepeatClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 21: {
                SafeBoxDetailsEvent.OnBackClick onBackClick = SafeBoxDetailsEvent.OnBackClick.INSTANCE;
                this.onEvent.invoke(onBackClick);
                unit = Unit.INSTANCE;
                break;
            }
            // Case 22 has no body of its own and falls through to 23, so both send OnPdfClick.
            case 22:
            case 23: {
                SafeBoxDetailsEvent.OnPdfClick onPdfClick = SafeBoxDetailsEvent.OnPdfClick.INSTANCE;
                this.onEvent.invoke(onPdfClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 24: {
                SafeBoxDetailsEvent.OnBackClick onBackClick = SafeBoxDetailsEvent.OnBackClick.INSTANCE;
                this.onEvent.invoke(onBackClick);
                unit = Unit.INSTANCE;
                break;
            }
            case 25: {
                SafeBoxDetailsEvent.OnRenewClick onRenewClick = SafeBoxDetailsEvent.OnRenewClick.INSTANCE;
                this.onEvent.invoke(onRenewClick);
                unit = Unit.INSTANCE;
                break;
            }
            // Case 26 sends the UnspecifiedEvent singleton.
            case 26: {
                UnspecifiedEvent unspecifiedEvent = UnspecifiedEvent.INSTANCE;
                this.onEvent.invoke(unspecifiedEvent);
                unit = Unit.INSTANCE;
                break;
            }
            // From this case on, each call allocates a new CardActionEvent, so two invocations
            // pass distinct event objects that hold the same entity singleton.
            case 27: {
                CardActionEvent cardActionEvent = new CardActionEvent(CardActionEntity.OpenTransfer.INSTANCE);
                this.onEvent.invoke(cardActionEvent);
                unit = Unit.INSTANCE;
                break;
            }
            case 28: {
                CardActionEvent cardActionEvent2 = new CardActionEvent(CardActionEntity.OpenCardBlock.INSTANCE);
                this.onEvent.invoke(cardActionEvent2);
                unit = Unit.INSTANCE;
                break;
            }
            // Catches 29 and every value outside 0 to 28, such as -1 or 100, and each of them
            // sends a CardActionEvent holding OpenPutUp.
            default: {
                CardActionEvent cardActionEvent3 = new CardActionEvent(CardActionEntity.OpenPutUp.INSTANCE);
                this.onEvent.invoke(cardActionEvent3);
                unit = Unit.INSTANCE;
                break;
            }
        }
        // Every branch, default included, assigns unit, so it always holds Unit.INSTANCE here.
        return unit;
    }
}
