/*
 * Turns a variant number fixed at construction into a no-argument callback that sends one preset
 * event to the stored onEvent function and then returns Unit. Variants 0–2 send refinance loan
 * events, 3–4 card PIN events, 5–11 statement-option and calculation events, 12–27 salary account
 * and phone confirmation events, and 28 and every other value send salary account statement
 * events. Neither field changes after construction, so repeated invocations send the same event
 * each time. LoanSummaryContent builds variant 1 as the click handler of its continue button,
 * which sends RefinanceLoansEvent.ConfirmChoiceClick.
 */
package refinance.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cashback.ui2.CalculationEvent;
import app.cashback.ui2.DetailLevel;
import app.cashback.ui2.StatementFormatOption;
import app.cashback.ui2.StatementOptionDone;
import app.cashback.ui2.StatementOptionOther;

import ru.telvoro.cardpinv2.presentation.model.CardPinEvent;
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent;
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneEvent;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent;

/**
 * Implements Function0 so an instance can be passed directly wherever a no-argument click handler
 * is expected.
 */
public final class LoanEventAction implements Function0 {

    // Selects which event invoke sends to the callback.
    public final int variant;

    /**
     * Receives the chosen event; whatever it returns is discarded, because invoke always returns
     * Unit.INSTANCE.
     */
    public final Function1 onEvent;

    /**
     * No range check is made on i; any value outside 0–28 reaches the default branch of invoke
     * rather than failing.
     */
    public LoanEventAction(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(RefinanceLoansEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(RefinanceLoansEvent.ConfirmChoiceClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(RefinanceLoansEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(CardPinEvent.OnDeleteNumClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(CardPinEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Variants 5 and 9 send the same StatementFormatOption event, and variants 12, 14,
                // 18 and 24 all send SalaryAccountEvent.BackClick.
                this.onEvent.invoke(StatementFormatOption.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(StatementOptionDone.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Variants 7, 8 and 11 create a new CalculationEvent on each call, holding
                // DetailLevel DETAILED, ORDINARY or SHORT respectively, while the other variants
                // pass a shared singleton INSTANCE.
                Function1 detailedListener = this.onEvent;
                DetailLevel detailed = DetailLevel.DETAILED;
                detailedListener.invoke(new CalculationEvent(detailed));
                return Unit.INSTANCE;
            case 8:
                Function1 ordinaryListener = this.onEvent;
                DetailLevel ordinary = DetailLevel.ORDINARY;
                ordinaryListener.invoke(new CalculationEvent(ordinary));
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(StatementFormatOption.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(StatementOptionOther.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                Function1 shortListener = this.onEvent;
                DetailLevel shortLevel = DetailLevel.SHORT;
                shortListener.invoke(new CalculationEvent(shortLevel));
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(SalaryAccountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(SalaryAccountEvent.DoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(SalaryAccountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(SalaryAccountEvent.RequestCodeClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ConfirmViaPhoneEvent.Call.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ConfirmViaPhoneEvent.CopyPhone.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(SalaryAccountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(SalaryAccountEvent.ConfirmViaEmailClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(SalaryAccountEvent.DontHaveEmailClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(SalaryAccountEvent.CopyAccountNumberClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(SalaryAccountEvent.TermsClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(SalaryAccountEvent.OrderStatementClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(SalaryAccountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(SalaryAccountEvent.OnRateClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(SalaryAccountEvent.TransferClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(SalaryAccountEvent.UpdatePersonalDataClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(SalaryAccountStatementEvent.OrderClick.INSTANCE);
                return Unit.INSTANCE;
            // Reached by 29 and by any negative or larger variant; for example, variant 40 or -1
            // sends SalaryAccountStatementEvent.BackClick.
            default:
                this.onEvent.invoke(SalaryAccountStatementEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
