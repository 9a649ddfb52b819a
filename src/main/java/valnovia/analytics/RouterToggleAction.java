/*
 * Gives a Kotlin no-argument callback over one Router. The flag and router are fixed at
 * construction, so every invoke repeats the same navigation call, and Unit.INSTANCE is returned to
 * satisfy the Function0 type.
 */
package valnovia.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.valnovia.presentation.navigation.Router;

// Sends the router forward or back depending on the captured flag.
public final class RouterToggleAction implements Function0 {
    public final boolean navigateForward;
    public final Router router;

    public RouterToggleAction(boolean navigateForward, Router router) {
        this.navigateForward = navigateForward;
        this.router = router;
    }

    @Override
    public final Object invoke() {
        if (this.navigateForward) {
            this.router.navigateForward();
        } else {
            this.router.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
