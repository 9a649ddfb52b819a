/*
 * Turns a one-argument UI change on a StatementCreateFragment into a StatementCreateEvent, chosen
 * by kind, and sends it to the view model. The argument's runtime type must match the kind.
 */
package certificate.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent;
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment;

public final class StatementCreateChangeAction implements Function1 {
    public final StatementCreateFragment fragment;
    public final int kind;

    public StatementCreateChangeAction(StatementCreateFragment statementCreateFragment, int i) {
        this.kind = i;
        this.fragment = statementCreateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to Number, and every other kind casts it to Boolean; a
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                // A chip index of 2, for example, becomes LanguagesClickChips(2).
                this.fragment.getViewModel().handleEvent(new StatementCreateEvent.LanguagesClickChips(((Number) obj).intValue()));
                break;
            case 1:
                this.fragment.getViewModel().handleEvent(new StatementCreateEvent.FileTypeClickChips(((Number) obj).intValue()));
                break;
            default:
                // A true argument becomes ClickDeliveryCheck(true).
                this.fragment.getViewModel().handleEvent(new StatementCreateEvent.ClickDeliveryCheck(((Boolean) obj).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
