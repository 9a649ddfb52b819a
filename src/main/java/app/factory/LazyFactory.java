/*
 * Deferred factory for objects tied to a JaldaBex component. Each invoke builds a new object
 * chosen by the mode fixed at construction, drawing on the component's core services and
 * dependencies. The result is typed as Object, so callers must cast it to the type their mode
 * produces.
 */
package app.factory;

import android.content.Context;

import app.bridge3.AppActions2;
import app.jaldabex.RouterJaldaBexApi;
import app.navigation8.JaldaBexRouter;
import app.provider.ComponentLambda;
import jaldabex.compose.BudgetJaldaBexScreen;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class LazyFactory implements Function0 {
    public final int mode;
    public final JaldaBexComponentImpl component;

    public LazyFactory(JaldaBexComponentImpl jaldaBexComponentImpl, int i) {
        this.mode = i;
        this.component = jaldaBexComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 are explicit. Every other value builds BudgetJaldaBexScreen.
        switch (this.mode) {
            case 0:
                // Mode 0 wraps a ComponentLambda over this same component, with selector 19, in a
                // new RouterJaldaBexApi.
                return new RouterJaldaBexApi(new ComponentLambda(this.component, 19));
            case 1:
                // Mode 1 reads the navigator and context from the core component at invoke time
                // rather than at construction.
                CoreComponent coreComponent = this.component.coreComponent;
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new JaldaBexRouter(context, globalNavigator);
            default:
                JaldaBexComponentImpl jaldaBexComponentImpl2 = this.component;
                // The default path calls createExchangeActions on the component's deps on every
                // invoke and hands the result to the new screen.
                AppActions2 appActionsCreateExchangeActions = jaldaBexComponentImpl2.deps.createExchangeActions();
                return new BudgetJaldaBexScreen(appActionsCreateExchangeActions);
        }
    }
}
