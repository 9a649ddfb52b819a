/*
 * Function0 that calls router.goBack() and returns Unit. The index 0 branch and the default do the
 * same thing, so the index has no effect on behaviour.
 */
package app.prirelix.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.prirelix.presentation.navigation.Router;

public final class RouterCloseAction implements Function0 {
    public final int index;
    public final Router router;

    public RouterCloseAction(Router router, int index) {
        this.index = index;
        this.router = router;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                router.goBack();
                return Unit.INSTANCE;

            default:
                router.goBack();
                return Unit.INSTANCE;
        }
    }
}
