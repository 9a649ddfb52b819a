/*
 * Turns a click into a view event: invoking this Function0 passes one fixed event singleton to the
 * stored onEvent handler, and the kind given at construction chooses which. Kinds are grouped by
 * screen model: promo details, comment request, secured-loan approval, single input, survey,
 * operation selection, contacts and operators, and complete data. Any value outside 0 to 28 sends
 * the goal-products open-account event. The handler's result is dropped and Unit.INSTANCE is
 * returned. Neither field changes after construction, so repeated calls send the same event each
 * time.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.valnovia.presentation.model.complete.CompleteDataViewEvent;
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent;
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedEvent;
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent;
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent;
import ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickEvent;
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsEvent;
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationGroupsEvent;
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesEvent;

import survey.SurveyStepEvent;
import survey.SurveyBackEvent;
import survey.SurveyFinishEvent;

// Sends a fixed event to the handler; kind selects the event.
public final class EventDispatchAction implements Function0 {
    /**
     * Values 0 to 28 map to the cases below; a value outside that range is not rejected and
     * reaches the default event.
     */
    public final int kind;
    /**
     * Called directly from invoke, on the same thread, once per invoke; the objects it receives
     * come from many unrelated event types, so it must accept each type that the kinds it is
     * paired with can send.
     */
    public final Function1 onEvent;

    public EventDispatchAction(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        // Each case reads the shared INSTANCE of its event, so a handler can compare the events it
        // receives by identity.
        switch (this.kind) {
            case 0: {
                onEvent.invoke(PromoDetailsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                onEvent.invoke(PromoDetailsEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                onEvent.invoke(RequestCommentEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                onEvent.invoke(RequestCommentEvent.RemoveComment.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                onEvent.invoke(RequestCommentEvent.SaveComment.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                onEvent.invoke(SecuredLoanApprovedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                onEvent.invoke(SecuredLoanApprovedEvent.HasReportClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                onEvent.invoke(SecuredLoanApprovedEvent.ReviseAnOrderClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                onEvent.invoke(SingleInputScreenEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                onEvent.invoke(SingleInputScreenEvent.ContinueClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10 and 12 both send SurveyStepEvent.INSTANCE, so the handler cannot tell
                // which of the two actions produced it.
                onEvent.invoke(SurveyStepEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                onEvent.invoke(SurveyBackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                onEvent.invoke(SurveyStepEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                onEvent.invoke(SurveyFinishEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                // Kinds 14 to 21 span three separate operation-selection event types, so a handler
                // wired to one of these actions has to accept whichever of those types its kinds
                // send.
                onEvent.invoke(SelectOperationAccountsEvent.TryAgainClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                onEvent.invoke(SelectOperationAccountsEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                onEvent.invoke(SelectOperationGroupsEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                onEvent.invoke(SelectOperationGroupsEvent.TransferTypeClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                onEvent.invoke(SelectOperationGroupsEvent.TransfersAccountsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                onEvent.invoke(SelectOperationGroupsEvent.CashWithdrawalAccountsClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                onEvent.invoke(SelectOperationGroupsEvent.ContinueClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                onEvent.invoke(SelectOperationTypesEvent.ContinueClickEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                onEvent.invoke(ContactsOperatorsFlowEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                // Kinds 23 to 26 send nested ContactsEvent and OperatorsEvent members of
                // ContactsOperatorsFlowEvent, while kind 22 sends its top-level BackClick.
                onEvent.invoke(ContactsOperatorsFlowEvent.ContactsEvent.ContactsScreenStart.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                onEvent.invoke(ContactsOperatorsFlowEvent.ContactsEvent.AllowContactsAccessClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                onEvent.invoke(ContactsOperatorsFlowEvent.OperatorsEvent.OtherOperatorClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                onEvent.invoke(ContactsOperatorsFlowEvent.OperatorsEvent.RefreshAllOperatorsClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                onEvent.invoke(CompleteDataViewEvent.ProceedClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                onEvent.invoke(CompleteDataViewEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            // Every kind not listed above, including negative ones, sends OpenAccountClick, so
            // invoke never rejects a kind before calling the handler.
            default: {
                onEvent.invoke(GoalProductsToPickEvent.OpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
