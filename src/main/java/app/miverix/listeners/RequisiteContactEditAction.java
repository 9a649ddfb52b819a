/*
 * Function0 callback for the requisites screen's contact rows: type 0 handles the phone and any
 * other value handles the email. A contact that is null or empty sends an Add event. A contact
 * that is present sends an Edit event carrying its current value.
 */
package app.miverix.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroRequisitesEvent;

public final class RequisiteContactEditAction implements Function0 {
    public final int type;
    public final BraviTroRequisitesEntity.Success success;
    public final Function1 onEvent;

    /**
     * Arguments arrive as contact data, handler and then type, a different order from the fields.
     */
    public RequisiteContactEditAction(BraviTroRequisitesEntity.Success success, Function1 function1, int i) {
        this.type = i;
        this.success = success;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A null phone short-circuits before length is read. For example, "" sends
                // AddPhoneClick and "123" sends EditPhoneClick("123"). The getter is read again
                // for the event rather than cached.
                if (this.success.getPhone() == null || this.success.getPhone().length() == 0) {
                    this.onEvent.invoke(BraviTroRequisitesEvent.AddPhoneClick.INSTANCE);
                } else {
                    this.onEvent.invoke(new BraviTroRequisitesEvent.EditPhoneClick(this.success.getPhone()));
                }
                return Unit.INSTANCE;
            default:
                if (this.success.getEmail() == null || this.success.getEmail().length() == 0) {
                    this.onEvent.invoke(BraviTroRequisitesEvent.AddEmailClick.INSTANCE);
                } else {
                    this.onEvent.invoke(new BraviTroRequisitesEvent.EditEmailClick(this.success.getEmail()));
                }
                return Unit.INSTANCE;
        }
    }
}
