/*
 * Turns a CardsForAuthViewModel into a no-argument Kotlin function. Calling it passes the
 * ActionEvents singleton to handleViewEvent and returns Unit.
 */
package app.authsettings.ui;

import app.account.events.ActionEvents;
import app.authsettings.flow.CardsForAuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    // Selects which branch of invoke() runs.
    public final int classId;
    public final CardsForAuthViewModel handler;

    public ActionInvoker(CardsForAuthViewModel handler, int classId) {
        this.classId = classId;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other classId run the same code, so the id does not change what invoke
        // does.
        switch (classId) {
            case 0:
                handler.handleViewEvent(ActionEvents.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.handleViewEvent(ActionEvents.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
