/*
 * A no-argument click callback that builds one PelbeZoEvent from the captured manager contact
 * state, passes it to the handler, and returns Unit. Index 0 sends a feedback email event with the
 * parent manager email and the contact manager. Index 1 sends a call event with the phone number,
 * 2 a send-email event, 3 an add-contact event, and any other index a copy-email event.
 */
package feedback.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent;
import ru.telvoro.pelbezo.presentation.model.PelbeZoState;

public final class PremiumContactAction implements Function0 {
    /**
     * Its getters are read when invoke runs, not at construction. A null state makes every branch
     * throw NullPointerException on invoke.
     */
    public final PelbeZoState.ScreenState.ManagerContentState contentState;
    public final int index;
    public final Function1 onEvent;

    public PremiumContactAction(int i, Function1 function1, PelbeZoState.ScreenState.ManagerContentState managerContentState) {
        this.index = i;
        this.onEvent = function1;
        this.contentState = managerContentState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                PelbeZoState.ScreenState.ManagerContentState managerContentState = this.contentState;
                function1.invoke(new PelbeZoEvent.SendFeedbackEmailEvent(managerContentState.getParentManagerEmail(), managerContentState.getContactManager()));
                return unit;
            case 1:
                function1.invoke(new PelbeZoEvent.CallMobileEvent(this.contentState.getPhoneNumber()));
                return unit;
            case 2:
                function1.invoke(new PelbeZoEvent.SendEmailEvent(this.contentState.getEmail()));
                return unit;
            case 3:
                function1.invoke(new PelbeZoEvent.AddContactEvent(this.contentState.getContactManager()));
                return unit;
            default:
                function1.invoke(new PelbeZoEvent.CopyEmailEvent(this.contentState.getEmail()));
                return unit;
        }
    }
}
