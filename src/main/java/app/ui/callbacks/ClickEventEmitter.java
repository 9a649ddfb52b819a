/*
 * Turns a no-argument callback into the dispatch of one fixed screen event. The constructor fixes
 * an integer kind and an event sink, and each invoke() sends the singleton event that kind selects
 * to that sink, then returns Unit. The events cover onboarding, validation, contacts, copy amount,
 * pickup point, point selection, preview, address search, refill and account change screens, so
 * one class serves click handlers for all of them. OnboardingConfirmStepContent caches an instance
 * with kind 2 as its top bar back action.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepEvent;
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent;
import ru.telvoro.dalberel.presentation.model.validation.DalbeRelValidationEvent;
import ru.telvoro.dranevia.presentation.model.RefillEvent;
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent;
import ru.telvoro.alledex.presentation.model.event.CopyAmountEvent;
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent;
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent;
import ru.telvoro.alledex.presentation.model.event.PreviewEvent;
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent;
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent;

public final class ClickEventEmitter implements Function0 {
    /**
     * Selects the event in invoke(); values 0 to 28 have their own branches, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Receives the event object; whatever it returns is discarded, because invoke() always returns
     * Unit.
     */
    public final Function1 onEvent;

    /**
     * The constructor does not check the range of kind; unmatched values are handled by the
     * default branch.
     */
    public ClickEventEmitter(int i, Function1 onEvent) {
        this.kind = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // The switch reads only the final fields, so repeated calls on one instance send the same
        // event each time.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(OnboardingConfirmStepEvent.ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(OnboardingConfirmStepEvent.SupportCallClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 2 and 3 both send OnboardingConfirmStepEvent.BackClick, so either value gives
            // a confirm step back handler; for example ClickEventEmitter(2, onEvent).invoke()
            // calls onEvent with that BackClick.
            case 2:
                this.onEvent.invoke(OnboardingConfirmStepEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(OnboardingConfirmStepEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(OnboardingConfirmStepEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(OnboardingFinalStepEvent.OpenAccountButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(OnboardingFinalStepEvent.OpenAgreementClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(OnboardingFinalStepEvent.OpenConfirmationDataClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(OnboardingFinalStepEvent.OpenInstrumentsDocumentsClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 9 and 10 likewise both send the final step's BackClick.
            case 9:
                this.onEvent.invoke(OnboardingFinalStepEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(OnboardingFinalStepEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(OnboardingFinalStepEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(DalbeRelValidationEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(DalbeRelValidationEvent.CallClick.INSTANCE);
                return Unit.INSTANCE;
            // Kind 14 sends the contacts list request to open application settings; kinds 15 and
            // 16 send the copy amount screen's back and proceed events.
            case 14:
                this.onEvent.invoke(ContactsListEvent.OpenApplicationSettings.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(CopyAmountEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(CopyAmountEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(PickupPointCourierChoiceEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 18 to 23 all send point selection events, and 19 and 23 both send its
            // BackClick.
            case 18:
                this.onEvent.invoke(PointSelectionViewEvent.OrderStatement.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(PointSelectionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(PointSelectionViewEvent.SearchAddressClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(PointSelectionViewEvent.OnMapReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(PointSelectionViewEvent.StopLoadingAfterChoseNearestPoint.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(PointSelectionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(PreviewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(PreviewEvent.NextButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(SearchAddressEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(RefillEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(RefillEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            // Any kind not matched above, such as 29 or -1, sends ChangeAccountViewEvent.Retry, so
            // an out-of-range kind still dispatches an event instead of failing.
            default:
                this.onEvent.invoke(ChangeAccountViewEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
