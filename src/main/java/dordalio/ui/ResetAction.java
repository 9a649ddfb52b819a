/*
 * A single shared close action: each invoke tells the search start router from the current
 * component to exit, then returns Unit.
 */
package dordalio.ui;

import dordalio.impl.ComponentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public static final ResetAction instance = new ResetAction();

    @Override
    public Object invoke() {
        ComponentProvider.INSTANCE.getComponent().getSearchStartRouter().exit();
        return Unit.INSTANCE;
    }
}
