/*
 * Turns a numeric index into a no-argument click handler. When invoked, it sends one fixed
 * singleton event, chosen by eventIndex, to the onEvent callback and returns Unit. The index never
 * changes after construction, so the same instance sends the same event each time it is invoked.
 * Indices 0 to 28 each name a specific event; any other value, negatives included, sends the
 * schedule date-click event.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent;
import ru.telvoro.talsara.presentation.model.NoticeEvent;
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent;
import ru.telvoro.talsara.presentation.model.event.IxberixEvent;
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent;
import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent;
import ru.telvoro.talsara.presentation.model.event.NoOfficeCloseToYouEvent;
import ru.telvoro.talsara.presentation.model.event.OnlySettingsLeftEvent;
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent;
import ru.telvoro.talsara.presentation.model.event.StatusEvent;
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent;
import ru.telvoro.talsara.presentation.model.event.XSellProductDetailsEvent;
import ru.telvoro.talsara.presentation.model.event.XSellProductsEvent;

/**
 * Передаёт в onEvent событие, выбранное по eventIndex.
 */
public final class EventDispatchLambda2 implements Function0 {
    /**
     * Fixed at construction and not range-checked, so out-of-range values simply take the default
     * case.
     */
    public final int eventIndex;
    /**
     * Receives the event; its return value is ignored, and invoke always returns Unit.INSTANCE.
     */
    public final Function1 onEvent;
    public EventDispatchLambda2(int eventIndex, Function1 onEvent) {
        this.eventIndex = eventIndex;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Each case passes a Kotlin object INSTANCE, so no event is allocated per call and
        // repeated calls deliver the identical object.
        switch (eventIndex) {
            // Indices 0 and 1 map to the first and second button of the flow-interruption events.
            case 0: this.onEvent.invoke(FurtherFlowInterruptionEvent.FirstButtonPressed.INSTANCE); return Unit.INSTANCE;
            case 1: this.onEvent.invoke(FurtherFlowInterruptionEvent.SecondButtonPressed.INSTANCE); return Unit.INSTANCE;
            // Indices 2 to 4 cover going back and the primary and secondary error buttons.
            case 2: this.onEvent.invoke(IxberixEvent.GoBack.INSTANCE); return Unit.INSTANCE;
            case 3: this.onEvent.invoke(IxberixEvent.OnErrorPrimaryBtnClicked.INSTANCE); return Unit.INSTANCE;
            case 4: this.onEvent.invoke(IxberixEvent.OnErrorSecondaryBtnClicked.INSTANCE); return Unit.INSTANCE;
            // Indices 5 to 7 are the email input events: clearing, choosing a predefined address
            // and continuing.
            case 5: this.onEvent.invoke(InputEmailEvent.OnClearClick.INSTANCE); return Unit.INSTANCE;
            case 6: this.onEvent.invoke(InputEmailEvent.OnPredefinedEmailClick.INSTANCE); return Unit.INSTANCE;
            case 7: this.onEvent.invoke(InputEmailEvent.ContinueButtonPressed.INSTANCE); return Unit.INSTANCE;
            // Index 8 is a back press for the no-delivery case; 9 and 10 are the main button and
            // back press of the no-office case.
            case 8: this.onEvent.invoke(NoDeliveryToChosenAddressEvent.OnBackPressed.INSTANCE); return Unit.INSTANCE;
            case 9: this.onEvent.invoke(NoOfficeCloseToYouEvent.MainBtnClicked.INSTANCE); return Unit.INSTANCE;
            case 10: this.onEvent.invoke(NoOfficeCloseToYouEvent.OnBackPressed.INSTANCE); return Unit.INSTANCE;
            // Indices 11 to 13 are the notice buttons: come back, open chat and show branches.
            case 11: this.onEvent.invoke(NoticeEvent.OnComeBackBtnClick.INSTANCE); return Unit.INSTANCE;
            case 12: this.onEvent.invoke(NoticeEvent.OnOpenChatBtnClick.INSTANCE); return Unit.INSTANCE;
            case 13: this.onEvent.invoke(NoticeEvent.OnShowBranchesBtnClick.INSTANCE); return Unit.INSTANCE;
            case 14: this.onEvent.invoke(OnlySettingsLeftEvent.SetUpButtonPressed.INSTANCE); return Unit.INSTANCE;
            // Indices 15 to 17 are proceed, editor dismissed and back press of the personal data
            // form.
            case 15: this.onEvent.invoke(PersonalDataFormEvent.HandleProceedBtnClicked.INSTANCE); return Unit.INSTANCE;
            case 16: this.onEvent.invoke(PersonalDataFormEvent.EditorScreenDismissed.INSTANCE); return Unit.INSTANCE;
            case 17: this.onEvent.invoke(PersonalDataFormEvent.OnBackPressed.INSTANCE); return Unit.INSTANCE;
            case 18: this.onEvent.invoke(StatusEvent.BtnBackClicked.INSTANCE); return Unit.INSTANCE;
            // Indices 19 to 22 cover the screen where the card pickup place is chosen.
            case 19: this.onEvent.invoke(WhereWishToGetCardEvent.PickUpFromOfficeButtonClicked.INSTANCE); return Unit.INSTANCE;
            case 20: this.onEvent.invoke(WhereWishToGetCardEvent.OnBackPressed.INSTANCE); return Unit.INSTANCE;
            case 21: this.onEvent.invoke(WhereWishToGetCardEvent.OnBackPressed.INSTANCE); return Unit.INSTANCE;
            case 22: this.onEvent.invoke(WhereWishToGetCardEvent.OnClearClicked.INSTANCE); return Unit.INSTANCE;
            // Indices 23 to 26 cover product details; 27 and 28 are the product list's back and
            // proceed buttons.
            case 23: this.onEvent.invoke(XSellProductDetailsEvent.TermsClick.INSTANCE); return Unit.INSTANCE;
            case 24: this.onEvent.invoke(XSellProductDetailsEvent.BackClick.INSTANCE); return Unit.INSTANCE;
            case 25: this.onEvent.invoke(XSellProductDetailsEvent.ActivateClick.INSTANCE); return Unit.INSTANCE;
            case 26: this.onEvent.invoke(XSellProductDetailsEvent.BackClick.INSTANCE); return Unit.INSTANCE;
            case 27: this.onEvent.invoke(XSellProductsEvent.OnBackBtnClicked.INSTANCE); return Unit.INSTANCE;
            case 28: this.onEvent.invoke(XSellProductsEvent.OnProceedBtnClicked.INSTANCE); return Unit.INSTANCE;
            // Reached for every index outside 0 to 28, for example 29 or -1.
            default: this.onEvent.invoke(SetOrderScheduleEvent.OnDateClick.INSTANCE); return Unit.INSTANCE;
        }
    }
}
