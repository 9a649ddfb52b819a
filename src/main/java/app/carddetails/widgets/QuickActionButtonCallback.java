/*
 * Turns a click on a quick action button into a call of onClick with that button, so many buttons
 * can share one handler.
 */
package app.carddetails.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton;

public final class QuickActionButtonCallback implements Function0 {
    /**
     * Selects a branch, but cases 0, 1 and the default all pass the stored button to onClick, so
     * the value does not change the result.
     */
    public final int classId;
    public final Function1 onClick;
    public final QuickActionButton button;

    public QuickActionButtonCallback(Function1 onClick, QuickActionButton button, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onClick.invoke(this.button);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.button);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.button);
                return Unit.INSTANCE;
        }
    }
}
