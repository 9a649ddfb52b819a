/*
 * Turns a screen action into one fixed event object, sends it to the onEvent callback and returns
 * Unit. actionId picks the event, and events from several screens share this class, grouped by id:
 * continue and back, payment providers, a provider-unavailable close, WelreNor back, FinPicker sum
 * events, PersonInfoV2 and RalneTro. Each branch sends a singleton INSTANCE, so repeated
 * invocations deliver the same object.
 */
package app.solrevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import faq.event.BackEvent;
import faq.event.ContinueEvent;
import ru.telvoro.finpicker.presentation.model.FinPickerEvent;
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent;
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableEvent;
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2Event;
import ru.telvoro.renrera.presentation.model.WelreNorEvent;
import ru.telvoro.solsalin.presentation.model.RalneTroEvent;

public final class PresentationEventAction implements Function0 {
    /**
     * Set at construction, so a given instance always sends the same event.
     */
    public final int actionId;
    public final Function1 onEvent;

    /**
     * The id comes first and the callback second, unlike the other action classes here, which take
     * the id last.
     */
    public PresentationEventAction(int i, Function1 function1) {
        this.actionId = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            // Ids 0, 1 and 2 all send ContinueEvent.
            case 0:
                this.onEvent.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 3 and 4 both send BackEvent, which is a different event from the screen-specific
            // back events further down.
            case 3:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 5 to 11 cover the payment providers screen: back, refresh, then payment by toll
            // road, Els, details, QR scanner and address.
            case 5:
                this.onEvent.invoke(PaymentProvidersEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(PaymentProvidersEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(PaymentProvidersEvent.PaymentByTollRoadClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(PaymentProvidersEvent.PaymentByElsClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(PaymentProvidersEvent.PaymentByDetailsClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(PaymentProvidersEvent.QrScannerClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(PaymentProvidersEvent.PaymentByAddressClick.INSTANCE);
                return Unit.INSTANCE;
            // Id 12 is the only one that sends a ProviderUnavailableEvent, and 13 the only one
            // that sends a WelreNorEvent.
            case 12:
                this.onEvent.invoke(ProviderUnavailableEvent.CloseClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(WelreNorEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            // Ids 14 and 15 send FinPicker sum events: the slider's final value change and the
            // clear button.
            case 14:
                this.onEvent.invoke(FinPickerEvent.SumSliderValueFinallyChanged.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(FinPickerEvent.SumClearButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            // Ids 16 to 22 send PersonInfoV2 events; BackClicked is used three times, for 17, 21
            // and 22, while 16, 18, 19 and 20 each have their own event.
            case 16:
                this.onEvent.invoke(PersonInfoV2Event.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(PersonInfoV2Event.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(PersonInfoV2Event.PrivacyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(PersonInfoV2Event.RecommendationTechnologiesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(PersonInfoV2Event.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(PersonInfoV2Event.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(PersonInfoV2Event.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // RalneTroEvent.BackClick is sent for ids 23 and 28.
            case 23:
                this.onEvent.invoke(RalneTroEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Ids 24 to 27 send the RalneTro retry event and the click events for name, amount and
            // date.
            case 24:
                this.onEvent.invoke(RalneTroEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(RalneTroEvent.OnNameClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(RalneTroEvent.OnAmountClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(RalneTroEvent.OnDateClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(RalneTroEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Every unlisted id, including negatives and ids above 28, falls through to
            // RalneTroEvent.BackClick.
            default:
                this.onEvent.invoke(RalneTroEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
