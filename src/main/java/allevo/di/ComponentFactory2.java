/*
 * Builds one of five objects from the shared AlleVoComponentImpl each time invoke runs, with the
 * constructor's int choosing which. Every call creates a new instance, and each object reads its
 * inputs from the component's coreComponent, deps or restApi members.
 */
package allevo.di;

import app.analytics10.AnalyticsParams;
import app.dependencies.RouterProvider;
import app.savingaccount.repo.RestAlleVoRepository;
import app.allevo.data.SwitchingRestApi;

import kotlin.jvm.functions.Function0;

import navigation.AlleVoComponentNavigator;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.allevo.data.network.api.RestApi;

import app.allevo.AlleVoApiImpl;

public final class ComponentFactory2 implements Function0 {
    public final int kind;
    public final AlleVoComponentImpl component;

    public ComponentFactory2(AlleVoComponentImpl alleVoComponentImpl, int i) {
        this.kind = i;
        this.component = alleVoComponentImpl;
    }

    @Override
    public final Object invoke() {
        CoreComponent coreComponent;
        // Kind 0 builds AlleVoApiImpl, 1 the navigator, 2 the repository and 3 SwitchingRestApi;
        // any other value, negative ones included, falls through to AnalyticsParams.
        switch (this.kind) {
            case 0:
                return new AlleVoApiImpl(new RouterProvider(this.component, 23));
            case 1:
                coreComponent = this.component.coreComponent;
                return new AlleVoComponentNavigator(coreComponent.getNavigator(), this.component.deps.getFlowRouter(), coreComponent.getResourceManager());
            case 2:
                // The cast assumes that restApi's getValue yields a RestApi.
                return new RestAlleVoRepository((RestApi) this.component.restApi.getValue());
            case 3:
                coreComponent = this.component.coreComponent;
                return new SwitchingRestApi(coreComponent.getDemoMode(), this.component.deps.getApiFactory(), coreComponent.getDeepLinkNavigator());
            default:
                return new AnalyticsParams(this.component.deps.getAnalytics());
        }
    }
}
