/*
 * A provider callback for FundDetailsComponentImpl: the classId fixed at construction picks which
 * fund-details dependency invoke returns. Each dependency is built from the component's core
 * component and dependencies. Cases 0 and 2 and default construct a new object on every call,
 * while case 1 returns whatever dependencies.getRestApi() yields.
 */
package app.di4;

import kotlin.jvm.functions.Function0;

import paging.source.FundHistoryRepositoryImpl;

import zalnozo.navigation.FundOperationRouterImpl;

import app.symetix.mock.DemoSwitchingRestApi;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.zalnozo.data.network.api.RestApi;

public final class ComponentFactory2 implements Function0 {
    public final int classId;
    public final FundDetailsComponentImpl component;

    public ComponentFactory2(FundDetailsComponentImpl fundDetailsComponent, int i) {
        this.classId = i;
        this.component = fundDetailsComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                FundDetailsComponentImpl fundDetailsComponent = this.component;
                return new FundOperationRouterImpl(fundDetailsComponent.coreComponent.getGlobalNavigator(), fundDetailsComponent.dependencies.getPdfViewerActions());
            case 1:
                return this.component.dependencies.getRestApi();
            case 2:
                // The repository takes its RestApi from restApi$delegate rather than straight from
                // dependencies, so it receives whatever that delegate yields.
                return new FundHistoryRepositoryImpl((RestApi) this.component.restApi$delegate.getValue());
            default:
                FundDetailsComponentImpl fundDetailsComponent2 = this.component;
                CoreComponent coreComponent = fundDetailsComponent2.coreComponent;
                // Default, used for 3 and any other id, wraps the dependencies' RestApi together
                // with the core component's demo mode and deep-link navigator.
                return new DemoSwitchingRestApi(coreComponent.getDemoMode(), fundDetailsComponent2.dependencies.getRestApi(), coreComponent.getDeepLinkNavigator());
        }
    }
}
