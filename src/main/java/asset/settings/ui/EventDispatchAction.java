/*
 * Maps a fixed index to one event and pushes it to a callback. Each invoke picks the event for its
 * index, calls onEvent once with it, and returns Unit. Most branches send a shared singleton,
 * while indices 1 and 15 build a new object on each call. Several indices send the same event, and
 * any index outside 0 to 28 sends BraviTroPhoneNumberEvent.PlusClicked.
 */
package asset.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.state3.ResumeEvent;
import app.ui.state3.RetryEvent;
import app.permission2.DismissEvent;
import app.permission2.ConfirmEvent;
import app.permission2.CancelEvent;
import app.employer.AcceptEvent;
import app.employer.CloseConfirmEvent;
import app.support.devicecopy.ReloadEvent;
import brivinex.presentation.NoteRetryEvent;
import brivinex.presentation.NoteBackEvent;

import ru.telvoro.sydetia.presentation.model.retention.RetentionEvent;
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberEvent;
import ru.telvoro.soldetra.presentation.model.DynamicEvent;
import ru.telvoro.teldedex.presentation.model.FamilyEvent;
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetViewEvent;
import ru.telvoro.teldedex.presentation.model.Step;
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent;
import ru.telvoro.solsalin.presentation.model.RalneTroEvent;

public final class EventDispatchAction implements Function0 {
    public final int index;
    /**
     * Receives every event; its return value is ignored, and any exception it throws propagates
     * out of invoke.
     */
    public final Function1 onEvent;

    public EventDispatchAction(int index, Function1 onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }

    // Each index selects the event that is sent to onEvent.
    @Override
    public final Object invoke() {
        Object event;
        switch (this.index) {
            case 0:
                event = RalneTroEvent.BackClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 1:
                // Index 1 sends a TextFieldValue rather than an event type, so the callback bound
                // to it must accept that value; a new instance is built on each call.
                event = new TextFieldValue(6, 0L, "");
                this.onEvent.invoke(event);
                break;
            case 2:
                event = ResumeEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 3:
                event = RetryEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 4:
                // Indices 4 through 7 all send DismissEvent.INSTANCE, so the receiver cannot tell
                // them apart.
                event = DismissEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 5:
                event = DismissEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 6:
                event = DismissEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 7:
                event = DismissEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 8:
                event = ConfirmEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 9:
                event = CancelEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 10:
                event = DynamicEvent.BackClicked.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 11:
                event = DynamicEvent.RetryClicked.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 12:
                // Indices 12 and 14 both send NoteRetryEvent, with 13 sending NoteBackEvent
                // between them.
                event = NoteRetryEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 13:
                event = NoteBackEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 14:
                event = NoteRetryEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 15:
                // A ContinueEvent carrying Step.FAMILY is built anew on each call instead of being
                // shared.
                event = new FamilyEvent.ContinueEvent(Step.FAMILY);
                this.onEvent.invoke(event);
                break;
            case 16:
                event = AcceptEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 17:
                event = CloseConfirmEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 18:
                event = ProofIncomeBottomSheetViewEvent.Continue.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 19:
                // Indices 19, 20 and 21 all send RetentionEvent.BackClick; 22 and 23 send the
                // first and second button clicks.
                event = RetentionEvent.BackClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 20:
                event = RetentionEvent.BackClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 21:
                event = RetentionEvent.BackClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 22:
                event = RetentionEvent.FirstButtonClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 23:
                event = RetentionEvent.SecondButtonClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 24:
                event = ReloadEvent.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 25:
                event = DepositDetailsEvent.RetryClicked.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 26:
                event = DepositDetailsEvent.BackClicked.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 27:
                event = IiaGarneNixDetailsEvent.BackClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            case 28:
                event = BraviTroPhoneAskEvent.ChangePhoneClick.INSTANCE;
                this.onEvent.invoke(event);
                break;
            default:
                // Reached for 29 and above and for negative indices.
                event = BraviTroPhoneNumberEvent.PlusClicked.INSTANCE;
                this.onEvent.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
