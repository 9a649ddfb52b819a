/*
 * No-argument Kotlin function object that tells a NavigationHandler that navigation has finished.
 * A caller builds one with a handler and a kind number and passes it where a Function0 callback is
 * expected. The handler reference is fixed at construction, so every invocation reaches the same
 * handler.
 */
package app.navigation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.core.presentation.navigation.NavigationHandler;

/**
 * Each kind, including unknown ones through default, calls onNavigationDone once and returns Unit. The
 * kind only tells instances apart and never changes behaviour.
 */
public final class NavigateBackAction implements Function0 {
    public final int kind;
    public final NavigationHandler handler;

    /**
     * No null check is made here, so a null handler only fails later, when invoke calls
     * onNavigationDone.
     */
    public NavigateBackAction(NavigationHandler navigationHandler, int i) {
        this.kind = i;
        this.handler = navigationHandler;
    }

    @Override
    public final Object invoke() {
        // Nothing guards against repeat calls, so invoking the same object twice calls
        // onNavigationDone twice.
        switch (kind) {
            case 0:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 1:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 2:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 3:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 4:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 5:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 6:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            case 7:
                handler.onNavigationDone();
                return Unit.INSTANCE;
            default:
                handler.onNavigationDone();
                return Unit.INSTANCE;
        }
    }
}
