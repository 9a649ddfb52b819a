/*
 * Wraps an event callback in a no-argument function that sends one fixed singleton event each time
 * it is invoked, with variant choosing the event. Repeated calls on one instance send the same
 * event object and return Unit.INSTANCE. The events belong to several screen flows: country
 * choice, form filling, delivery, document review and scanning, and flow launching. One class
 * therefore serves many handlers, told apart only by the integer given at construction.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent;
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent;
import ru.telvoro.talsara.presentation.model.event.ChooseCalraTorEvent;
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent;
import ru.telvoro.talsara.presentation.model.event.DeliveryCancellationHoldEvent;
import ru.telvoro.talsara.presentation.model.event.DeliveryCancelledEvent;
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent;
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent;
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent;
import ru.telvoro.talsara.presentation.model.event.FlowLauncherEvent;
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent;

public final class EventClickAction implements Function0 {
    // Selects which event is passed to the handler.
    public final int variant;
    /**
     * Receives each event; whatever it returns is discarded.
     */
    public final Function1 onEvent;
    /**
     * There is no range check, so any value outside 0..28 falls through to the default branch.
     */
    public EventClickAction(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Several variants send the same event. Variants 1 and 2 both send
        // ChooseMethodFillFormEvent.BackPressed, and 10 and 12 both send
        // DeliveryGeoAreasEvent.OnBackPressed. Variants 25 and 27 both send
        // FlowLauncherEvent.SecondaryBtnClicked, and 26 and 28 both send PrimaryBtnClicked.
        // Renumbering or editing one of a pair does not change what the other sends.
        switch (variant) {
            case 0:
                // For example, new EventClickAction(0, handler).invoke() calls handler with
                // ChooseCountryEvent.OnProceedBtnClicked.INSTANCE.
                this.onEvent.invoke(ChooseCountryEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ChooseMethodFillFormEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ChooseMethodFillFormEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ChooseCalraTorEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(ChooseCalraTorEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(CityToPickUpCardEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(DeliveryCancellationHoldEvent.PrimaryButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(DeliveryCancellationHoldEvent.CancelDeliveryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(DeliveryCancelledEvent.ExitClicked.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(DeliveryCancelledEvent.SetNewMeetingClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(DeliveryGeoAreasEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(DeliveryGeoAreasEvent.OnClearClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(DeliveryGeoAreasEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(DeliveryGeoAreasEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(DocReviewEvent.OnProceedBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(DocReviewEvent.EditorScreenDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(DocReviewEvent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Variants 17 through 24 all send DocScannerEvent members, so they form one
                // contiguous block for that screen.
                this.onEvent.invoke(DocScannerEvent.ChooseOtherImageFromGallery.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(DocScannerEvent.StartManualInput.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(DocScannerEvent.OnCloseBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(DocScannerEvent.FailureScreenBackBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(DocScannerEvent.OnRetryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(DocScannerEvent.PickDocImageFromGallery.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(DocScannerEvent.OnShotBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(DocScannerEvent.TurnFlashLightBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(FlowLauncherEvent.SecondaryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(FlowLauncherEvent.PrimaryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(FlowLauncherEvent.SecondaryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(FlowLauncherEvent.PrimaryBtnClicked.INSTANCE);
                return Unit.INSTANCE;
            // Covers variant 29 and every other unlisted value, including negative ones.
            default:
                this.onEvent.invoke(FurtherFlowInterruptionEvent.FirstButtonPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
