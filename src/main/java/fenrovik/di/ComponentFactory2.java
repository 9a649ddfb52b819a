/*
 * Acts as a provider for the FenroVik dependency component, where the id fixed at construction
 * selects which object invoke builds. Each call creates a new instance from the component's core
 * component and external dependencies. Some cases also draw on other lazily held objects of the
 * same component, such as the router, the analytics handler and the account API. The caller casts
 * the returned Object to the expected type.
 */
package fenrovik.di;

import app.mapping.fenrovik.AccountWidgetActionHandler;
import app.mapping.fenrovik.RouterImpl;
import app.openaccount.network.SwitchableRestApi;
import app.fenrovik.analytics.FenroVikAmplitudeHandler;
import app.util.ext.GeneralUtils;
import app.bridge3.FeatureActionsImpl;
import datasource.ServiceLocator2;
import kotlin.jvm.functions.Function0;
import lambdas.ComponentLambda;
import app.fenrovik.FenroVikRepositoryImpl;
import fenrovik.impl.FenroVikApiImpl;
import resources.holder2.ResourceManagerHolder;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.fenrovik.data.network.api.RestApi;
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler;

public final class ComponentFactory2 implements Function0 {

    public final int id;
    public final FenroVikComponentImpl component;

    public ComponentFactory2(FenroVikComponentImpl fenroVikComponentImpl, int i) {
        this.id = i;
        this.component = fenroVikComponentImpl;
    }

    @Override
    public final Object invoke() {
        FenroVikComponentImpl fenroVikComponentImpl = this.component;
        switch (this.id) {
            case 0:
                // The API implementation receives a further component lambda with id 18 instead of
                // an object built here.
                return new FenroVikApiImpl(new ComponentLambda(fenroVikComponentImpl, 18));
            case 1:
                CoreComponent coreComponent = fenroVikComponentImpl.coreComponent;
                return new RouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), fenroVikComponentImpl.dependencies.getFeatureNavigator());
            case 2:
                CoreComponent coreComponent2 = fenroVikComponentImpl.coreComponent;
                // The analytics handler is read from the component's lazy delegate and cast, so
                // that delegate must yield an AmplitudeAnalyticsEventHandler or the cast fails.
                return new AccountWidgetActionHandler(fenroVikComponentImpl.getRouter(), coreComponent2.getCrashlytics(), (AmplitudeAnalyticsEventHandler) fenroVikComponentImpl.analyticsHandler$delegate.getValue(), coreComponent2.getResourceManager());
            case 3:
                CoreComponent coreComponent3 = fenroVikComponentImpl.coreComponent;
                return new SwitchableRestApi(coreComponent3.getDemoMode(), fenroVikComponentImpl.dependencies.getApiFactory(), coreComponent3.getDeepLinkNavigator());
            case 4:
                // The account provider delegate is cast to RestApi, and the JSON instance comes
                // from the shared service locator rather than from the component.
                RestApi restApi = (RestApi) fenroVikComponentImpl.accountProvider$delegate.getValue();
                FeatureActionsImpl featureActions = fenroVikComponentImpl.dependencies.getFeatureActions();
                kotlinx.serialization.json.Json json = GeneralUtils.getTracker(ServiceLocator2.INSTANCE);
                return new FenroVikRepositoryImpl(restApi, json, featureActions);
            case 5:
                return new ResourceManagerHolder(fenroVikComponentImpl.coreComponent.getResourceManager());
            // Ids 6 and above, and any negative id, fall through to the Amplitude analytics
            // handler.
            default:
                return new FenroVikAmplitudeHandler(fenroVikComponentImpl.dependencies.getAnalyticsTracker());
        }
    }
}
