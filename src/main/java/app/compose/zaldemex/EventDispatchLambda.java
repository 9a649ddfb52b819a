/*
 * Turns a no-argument click into a single call of onEvent with a value fixed by kind, then returns
 * Unit.INSTANCE. Most kinds send a singleton from AmountInputEvent, ZaldeMexEvent,
 * CardDetailsEvent, BeltaRenEvent or TalbeNiaEvent. Kinds 5 and 6 send the boxed Integers 0 and 1,
 * and kinds 17 to 20 send Boolean TRUE or FALSE. Every value outside 0 to 28 sends
 * ResultRetryPressed. Several kinds share a payload, so the callback cannot tell from the argument
 * alone which kind fired.
 */
package app.compose.zaldemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputEvent;
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexEvent;
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent;

// A Function0 that dispatches predetermined events to a callback
public final class EventDispatchLambda implements Function0 {

    /**
     * Fixed at construction; values outside 0 to 28, negatives included, reach the default branch.
     */
    public final int kind;
    /**
     * Receives exactly one argument per invoke. The field is a raw Function1, so Integer, Boolean
     * and event-object payloads all pass without a cast, and each callback must accept the payload
     * type of the kind it is paired with.
     */
    public final Function1 onEvent;

    public EventDispatchLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Each event here is read from its INSTANCE field, so repeated clicks of the same
                // kind pass the same object.
                Object event = AmountInputEvent.FullBlockClick.INSTANCE;
                // Whatever onEvent returns is discarded; this lambda always returns Unit.INSTANCE.
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                Object event = AmountInputEvent.ContinueClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 2: {
                Object event = ZaldeMexEvent.BackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                Object event = ZaldeMexEvent.RetryClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 2 and 4 both send BackClick, just as 9 to 11 all send OnBackClick and 25
                // to 27 all send OnBackPressCalled, so only the call sites differ.
                Object event = ZaldeMexEvent.BackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                // Autoboxed to Integer 0, and kind 6 sends 1, so the receiving Function1 must
                // treat its argument as a number rather than an event object.
                Object event = 0;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                Object event = 1;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 7: {
                Object event = ZaldeMexEvent.MireLixWidgetClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 8: {
                Object event = ZaldeMexEvent.OnboardingClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 9: {
                Object event = CardDetailsEvent.OnBackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 10: {
                Object event = CardDetailsEvent.OnBackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 11: {
                Object event = CardDetailsEvent.OnBackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                Object event = CardDetailsEvent.OnRefresh.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                Object event = CardDetailsEvent.OnSetPinClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                Object event = BeltaRenEvent.OpenReceiverInfoClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 15: {
                Object event = BeltaRenEvent.OpenAboutTransferClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                Object event = BeltaRenEvent.OnRepeatClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 17: {
                // Kinds 17 and 19 send Boolean.TRUE and kinds 18 and 20 send Boolean.FALSE, each
                // as the shared java.lang.Boolean constant.
                Object event = Boolean.TRUE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 18: {
                Object event = Boolean.FALSE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                Object event = Boolean.TRUE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 20: {
                Object event = Boolean.FALSE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 21: {
                Object event = BeltaRenEvent.BackClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 22: {
                Object event = BeltaRenEvent.OnSelectReceiverClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 23: {
                Object event = BeltaRenEvent.OnCloseBottomSheetClick.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 24: {
                Object event = TalbeNiaEvent.ContinuePressed.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 25: {
                Object event = TalbeNiaEvent.OnBackPressCalled.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                Object event = TalbeNiaEvent.OnBackPressCalled.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 27: {
                Object event = TalbeNiaEvent.OnBackPressCalled.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            case 28: {
                Object event = TalbeNiaEvent.ResultMainPressed.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
            // Covers kind 29 and every other value not listed above.
            default: {
                Object event = TalbeNiaEvent.ResultRetryPressed.INSTANCE;
                onEvent.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
