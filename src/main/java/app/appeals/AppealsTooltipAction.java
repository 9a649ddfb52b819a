/*
 * Acts as a Function0 whose action is chosen by an integer fixed at construction. Id 0 turns off
 * the appeals tooltip flag in AppealsPreferences. Any other id first reports the MORE_SCREEN entry
 * point to the event handler and then calls the router's openHome.
 */
package app.appeals;

import app.preferences.AppealsPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.appeals.infrastructure.analytics.AppealsEventHandler;
import ru.telvoro.appeals.presentation.model.AppealsEntryPoint;
import ru.telvoro.appeals.presentation.navigation.Router;

public final class AppealsTooltipAction implements Function0 {
    public final int actionId;
    public final AppealsApiImpl appealsApi;

    public AppealsTooltipAction(AppealsApiImpl appealsApiImpl, int n) {
        this.actionId = n;
        this.appealsApi = appealsApiImpl;
    }

    @Override
    public final Object invoke() {
        // For example, actionId 0 writes false under show_appeals_tooltip, while 1, -5 or any
        // other value takes the default branch.
        switch (this.actionId) {
            case 0:
                // Hide the tooltip from now on
                ((AppealsPreferences)this.appealsApi.appealsPreferences.invoke()).putBoolean("show_appeals_tooltip", false);
                return Unit.INSTANCE;
            default: {
                AppealsApiImpl this_with = this.appealsApi;
                ((AppealsEventHandler)this_with.appealsEventHandler.invoke()).handleEntryPoint(AppealsEntryPoint.MORE_SCREEN);
                ((Router)this_with.router.invoke()).openHome();
                return Unit.INSTANCE;
            }
        }
    }
}
