/*
 * Wraps a click that emits a SendFeedbackEmailEvent with a given e-mail and the manager of the
 * chat state. The id chooses which state subtype the state is cast to before its manager is read.
 */
package feedback.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pelbezo.presentation.model.ChatPelbeZoState;
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent;

/** Sends a feedback e-mail event for the manager of the given chat state. */
public final class FeedbackEmailAction implements Function0 {
    /**
     * 0 expects NoManagerState, 1 MainManagerState, and any other value BackupManagerState.
     */
    public final int id;
    public final String email;
    public final ChatPelbeZoState state;
    public final Function1 onEvent;

    public FeedbackEmailAction(Function1 onEvent, String email,
            ChatPelbeZoState state, int i) {
        this.id = i;
        this.onEvent = onEvent;
        this.email = email;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // The cast throws ClassCastException if state is not the subtype paired with id,
                // so the id and state given to the constructor must agree.
                ChatPelbeZoState.NoManagerState noManagerState =
                        (ChatPelbeZoState.NoManagerState) state;
                // The event goes to onEvent each time invoke runs. Whatever onEvent returns is
                // discarded, and Unit is returned.
                onEvent.invoke(
                        new PelbeZoEvent.SendFeedbackEmailEvent(
                                email, noManagerState.getManager()));
                return Unit.INSTANCE;
            case 1:
                ChatPelbeZoState.MainManagerState mainManagerState =
                        (ChatPelbeZoState.MainManagerState) state;
                onEvent.invoke(
                        new PelbeZoEvent.SendFeedbackEmailEvent(
                                email, mainManagerState.getManager()));
                return Unit.INSTANCE;
            default:
                ChatPelbeZoState.BackupManagerState backupManagerState =
                        (ChatPelbeZoState.BackupManagerState) state;
                onEvent.invoke(
                        new PelbeZoEvent.SendFeedbackEmailEvent(
                                email, backupManagerState.getManager()));
                return Unit.INSTANCE;
        }
    }
}
