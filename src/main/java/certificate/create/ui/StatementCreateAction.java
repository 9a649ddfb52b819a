/*
 * Turns a no-argument UI action on a StatementCreateFragment into a StatementCreateEvent, chosen
 * by kind, and sends it to the fragment's view model. It always returns Unit.
 */
package certificate.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent;
import ru.telvoro.certificatecreatev2.presentation.ui.fragment.StatementCreateFragment;

public final class StatementCreateAction implements Function0 {
    public final StatementCreateFragment fragment;
    public final int kind;

    public StatementCreateAction(StatementCreateFragment statementCreateFragment, int i) {
        this.kind = i;
        this.fragment = statementCreateFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends BackClick, 1 ClickProduct, 2 ClickDate and 3 ReasonsClick; any other kind,
        // such as 4 or -1, sends ClickOrder.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().handleEvent(StatementCreateEvent.BackClick.INSTANCE);
                break;
            case 1:
                this.fragment.getViewModel().handleEvent(StatementCreateEvent.ClickProduct.INSTANCE);
                break;
            case 2:
                this.fragment.getViewModel().handleEvent(StatementCreateEvent.ClickDate.INSTANCE);
                break;
            case 3:
                this.fragment.getViewModel().handleEvent(StatementCreateEvent.ReasonsClick.INSTANCE);
                break;
            default:
                this.fragment.getViewModel().handleEvent(StatementCreateEvent.ClickOrder.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
