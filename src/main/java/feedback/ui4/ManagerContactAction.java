/*
 * Wraps a click that hands one contact value of a manager to a callback, with id choosing phone or
 * e-mail. Ids 0 and 5 pass the phone; ids 1 to 4, 6 and any other value pass the e-mail.
 */
package feedback.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pelbezo.domain.entity.ManagerEntity;

/** Passes the manager's phone or e-mail to the contact callback. */
public final class ManagerContactAction implements Function0 {
    public final int id;
    public final Function1 onContact;
    public final ManagerEntity manager;

    public ManagerContactAction(Function1 onContact,
            ManagerEntity manager, int i) {
        this.id = i;
        this.onContact = onContact;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Several ids lead to the same call, so changing one e-mail branch leaves the others still
        // passing the e-mail.
        switch (id) {
            case 0:
                // The value is read from manager on each invoke, so it reflects the entity at
                // click time, not at construction.
                onContact.invoke(manager.getPhone_Vu6ftic());
                return Unit.INSTANCE;
            case 1:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
            case 2:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
            case 3:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
            case 4:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
            case 5:
                onContact.invoke(manager.getPhone_Vu6ftic());
                return Unit.INSTANCE;
            case 6:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
            default:
                onContact.invoke(manager.getEmail());
                return Unit.INSTANCE;
        }
    }
}
