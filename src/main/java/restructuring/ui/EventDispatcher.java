/*
 * Turns a fixed integer choice into a no-argument callback that hands one prebuilt event object to
 * the supplied handler and returns Unit. Each instance is bound once to its index and handler, so
 * a screen can create many small click callbacks that all share this one class. The handler
 * receives singleton INSTANCE objects or keyboard keys drawn from several unrelated screens. Any
 * index outside 0 to 28 falls back to a common cardless event.
 */
package restructuring.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cardless.CardlessCommonEvents;
import app.events3.ConfirmEvent2;
import app.keyboard.KeyboardKey;
import app.view.event.BackEvent;

import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioEvent;
import ru.telvoro.taldaza.presentation.model.details.SolsaLorViewEvent;
import ru.telvoro.advent.presentation.model.AdventEvent;
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent;
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingEvent;
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroTransferForClosingEvent;
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroUnblockForClosingEvent;
import ru.telvoro.brarelin.presentation.model.HistoryRequestsEvent;
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailsEvent;
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent;
import ru.telvoro.qualelix.presentation.model.CarouselEvent;
import ru.telvoro.qrscanner.presentation.model.QrScannerErrorEvent;

public final class EventDispatcher implements Function0 {
    /**
     * Selects which event invoke sends; it is fixed at construction, so a given instance always
     * dispatches the same event.
     */
    public final int index;
    /**
     * Receives the event; its return value is ignored, since every path of invoke returns Unit.
     */
    public final Function1 onEvent;


    public EventDispatcher(int index, Function1 onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }


    /**
     * Runs on every call, not once, so each repeated click sends the same event again.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 each map to one event, and some events repeat under different indices:
        // 13 and 16 both send OnAgreementCheckboxChanged, and 15 and 18 both send
        // OnCancelButtonClicked. Changing one of these cases therefore does not change its twin.
        switch (this.index) {
            case 0:
                // Each branch returns right after invoking, so no case falls through to the next
                // case or to the fallback.
                onEvent.invoke(RestructuringAssistantEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(BrivoLioCalculatorEvent.ChangeSliderValueFinished.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(BrivoLioCalculatorEvent.BuyClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(BrivoLioCalculatorEvent.RetryLastParamsClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(CarouselEvent.CarouselHeaderClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(CarouselEvent.CarouselMainItemClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(ConfirmEvent2.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(QrScannerErrorEvent.OnSuccessRecognized.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(RalbeLioEvent.OnTopUpMe2MeClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(SolsaLorViewEvent.OnCloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 pass KeyboardKey enum constants rather than event singletons, so
                // whatever this handler is wired to also receives keyboard values.
                onEvent.invoke(KeyboardKey.COMMA);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(KeyboardKey.DELETE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(BraviTroAccountClosingEvent.OnAgreementCheckboxChanged.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(BraviTroAccountClosingEvent.OnBlockButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(BraviTroAccountClosingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(BraviTroAccountClosingEvent.OnAgreementCheckboxChanged.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(BraviTroAccountClosingEvent.OnCloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(BraviTroAccountClosingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Indices 19 to 21 and 22 to 23 come from two closing-related event families whose
                // refresh and cancel events are separate types despite sharing names.
                onEvent.invoke(BraviTroTransferForClosingEvent.OnRefreshButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(BraviTroTransferForClosingEvent.OnTransferButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onEvent.invoke(BraviTroTransferForClosingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(BraviTroUnblockForClosingEvent.OnRefreshButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                onEvent.invoke(BraviTroUnblockForClosingEvent.OnCancelButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(AdventEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(RequestDetailsEvent.ShowOperationsClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(HistoryRequestsEvent.CreateRequestClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(HistoryRequestsEvent.RefreshRequests.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(HistoryRequestsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;

        }
        // Reached for any index not listed, such as 29 or -1, so an out-of-range index still
        // produces an event instead of failing.
        onEvent.invoke(CardlessCommonEvents.INSTANCE);
        return Unit.INSTANCE;
    }
}
