/*
 * Turns a click callback into a no-argument function. invoke looks up the kind chosen at
 * construction, sends one fixed value to onEvent and returns Unit. The kinds cover RalbeVan, goal
 * settings, personal loan, tax certificate, QualeTra, boarding pass and FAQ event types. Any kind
 * outside 0 to 28 sends FindOperationEvent.BackClick. Most values are singleton INSTANCE objects,
 * so repeated calls deliver the identical object and the callback can match them by identity.
 */
package app.ralbevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.compose.TextFieldValues;
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent;
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateEvent;
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent;
import ru.telvoro.telbetec.presentation.model.BoardingPassEvent;
import ru.telvoro.telbetec.presentation.model.FaqEvent;
import ru.telvoro.telbetec.presentation.model.FindOperationEvent;
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent;
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent;

public final class EventLambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public EventLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is final, so one instance always sends the same value; whatever onEvent returns is
        // discarded and Unit is returned instead.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only one that sends a RalbeVanEvent.
                this.onEvent.invoke(RalbeVanEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2, 4, 5 and 10 send the goal settings events other than BackClick:
                // date, edit products, amount, name and skip name.
                this.onEvent.invoke(GoalSettingsEvent.OnDateClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(GoalSettingsEvent.OnEditProductsClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 3, 6, 7, 8 and 11 all send GoalSettingsEvent.BackClick, so editing one of
            // these cases leaves the others sending the old event.
            case 3:
                this.onEvent.invoke(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(GoalSettingsEvent.OnAmountClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(GoalSettingsEvent.OnNameClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kind 9 hands onEvent a text field value rather than an event object, so whatever
            // callback is paired with this kind has to accept that type.
            case 9:
                // Kind 9 creates a new TextFieldValue on every call instead of reusing a single instance.
                this.onEvent.invoke(TextFieldValues.empty());
                return Unit.INSTANCE;
            case 10:
                // The same OnSkipName object is sent every time.
                this.onEvent.invoke(GoalSettingsEvent.OnSkipName.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(GoalSettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 12, 14 and 15 all send PersonalLoanObvaVikEvent.BackClicked, while 13 is the
            // only kind that sends ConfirmButtonClicked.
            case 12:
                this.onEvent.invoke(PersonalLoanObvaVikEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(PersonalLoanObvaVikEvent.ConfirmButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(PersonalLoanObvaVikEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(PersonalLoanObvaVikEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 16 and 17 are the only ones that produce RequestTaxCertificateEvent values.
            case 16:
                this.onEvent.invoke(RequestTaxCertificateEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(RequestTaxCertificateEvent.CreateCertificateClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(QualeTraEvent.OnAdditionalInfoClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 19 and 21 both send QualeTraEvent.OnBackClick.
            case 19:
                this.onEvent.invoke(QualeTraEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(QualeTraEvent.OnTransferClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(QualeTraEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(QualeTraEvent.OnTryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(QualeTraEvent.OnCloseAdditionalInfo.INSTANCE);
                return Unit.INSTANCE;
            // Kind 24 sends the boarding pass button click, while 25 and 26 both send
            // BoardingPassEvent.BackClick.
            case 24:
                this.onEvent.invoke(BoardingPassEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BoardingPassEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(BoardingPassEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 27 and 28 are the only FAQ events: back and retry.
            case 27:
                this.onEvent.invoke(FaqEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(FaqEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // The default branch catches every kind above 28 and any negative kind, so an
            // out-of-range kind sends FindOperationEvent.BackClick instead of failing.
            default:
                this.onEvent.invoke(FindOperationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
