/*
 * Builds one TelraTec object per invoke call, chosen by the integer id given at construction. It
 * builds an adapter, a deposit router, a demo-switching REST API or one of two repositories. The
 * parts come from the component's core component, its deps and its contentProvider holder. Every
 * branch calls new, so repeated calls return distinct objects.
 */
package telratec;

import android.content.Context;

import app.bridge3.FeatureActionsImpl;

import app.evbeto.DependencyPropertyReference;

import app.opendeposit.impl.OpenDepositRepositoryImpl;

import app.opendeposit.impl.OpenSavingsProductRepositoryImpl;

import app.resources.TelraTecAdapter;

import kotlin.jvm.functions.Function0;

import opendeposit.details.impl.DemoSwitchRestApi;

import opendeposit.router.OpenDepositRouter;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.telratec.TelraTecDependencies;
import ru.telvoro.telratec.data.network.api.RestApi;

public final class TelraTecFactory implements Function0 {
    /**
     * Chooses the case in invoke. Values 0 to 3 have their own case, and anything else builds the
     * deposit repository.
     */
    public final int factoryId;
    public final TelraTecComponentImpl module;

    public TelraTecFactory(TelraTecComponentImpl telraTecComponentImpl, int i) {
        this.factoryId = i;
        this.module = telraTecComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.factoryId;
        final TelraTecComponentImpl telraTecComponentImpl = this.module;
        switch (i) {
            case 0:
                // The adapter receives a reference object built from the component and the number
                // 15 instead of a resolved value.
                return new TelraTecAdapter(new DependencyPropertyReference(telraTecComponentImpl, 15));
            case 1:
                CoreComponent coreComponent = telraTecComponentImpl.coreComponent;
                Context context = coreComponent.getContext();
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                ResourceManager resourceManager = coreComponent.getResourceManager();
                TelraTecDependencies deps = telraTecComponentImpl.deps;
                FeatureActionsImpl accountFeatureActions = deps.getAccountFeatureActions();
                FeatureActionsImpl routerFeatureActions = deps.getRouterFeatureActions();
                FeatureActionsImpl networkFeatureActions = deps.getNetworkFeatureActions();
                // Constructor order is navigator, context, resource manager, then account, router
                // and network actions. These three share one type, so swapping them still
                // compiles.
                return new OpenDepositRouter(globalNavigator, context, resourceManager, accountFeatureActions, routerFeatureActions, networkFeatureActions);
            case 2:
                CoreComponent coreComponent2 = telraTecComponentImpl.coreComponent;
                return new DemoSwitchRestApi(coreComponent2.getDemoMode(), telraTecComponentImpl.deps.getGoalsFeatureActions(), coreComponent2.getDeepLinkNavigator());
            case 3:
                // Case 3 and the default branch both read contentProvider and cast it to RestApi,
                // so both repositories use whatever API that holder yields.
                return new OpenSavingsProductRepositoryImpl((RestApi) telraTecComponentImpl.contentProvider.getValue());
            // Reached for id 4 and for every id outside 0 to 3, negative ones included.
            default:
                return new OpenDepositRepositoryImpl((RestApi) telraTecComponentImpl.contentProvider.getValue());
        }
    }
}
