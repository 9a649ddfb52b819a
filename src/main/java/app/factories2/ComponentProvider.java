/*
 * Builds one of seven premium-benefit dependencies on demand. The id chosen at construction picks
 * the branch of invoke, and each branch reads its collaborators from the shared
 * TeldaRaComponentImpl holder. Each branch creates a new object with new on every call, and
 * nothing is kept here.
 */
package app.factories2;

import kotlin.jvm.functions.Function0;

import app.core.factory.ComponentPropertyReference;
import app.teldara.mapper.TeldaRaMapperImpl;
import app.teldara.mapper.UpgradeStateMapper;
import app.teldara.navigation2.TeldaRaRouter;
import premium.benefit.AmplitudeEventTracker;
import teldara.TeldaRaRepositoryImpl;
import teldara.network.DemoAwareRestApi;
import premiumbenefitimpl.TeldaRaApiImpl;
import ru.telvoro.teldara.data.network.api.RestApi;

/** Creates the premium benefit dependencies; the id selects which one is built. */
public final class ComponentProvider implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value builds
     * the AmplitudeEventTracker.
     */
    public final int id;

    /**
     * Supplies the core component, the feature dependencies and chartMapper that the branches
     * read.
     */
    public final TeldaRaComponentImpl holder;

    public ComponentProvider(TeldaRaComponentImpl holder, int i) {
        this.id = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new TeldaRaApiImpl(new ComponentPropertyReference(this.holder, 4));
            case 1:
                TeldaRaComponentImpl routerHolder = this.holder;
                return new TeldaRaRouter(routerHolder.coreComponent.getGlobalNavigator(), routerHolder.coreComponent.getContext(), routerHolder.dependencies.z());
            case 2:
                TeldaRaComponentImpl repositoryHolder = this.holder;
                // The cast requires chartMapper to yield a RestApi. Any other value makes this
                // branch throw ClassCastException.
                return new TeldaRaRepositoryImpl((RestApi) repositoryHolder.chartMapper.getValue(), repositoryHolder.coreComponent.getCoroutineDispatchers());
            case 3:
                TeldaRaComponentImpl apiHolder = this.holder;
                return new DemoAwareRestApi(apiHolder.coreComponent.getDemoMode(), apiHolder.dependencies.d(), apiHolder.coreComponent.getDeepLinkNavigator());
            case 4:
                return new TeldaRaMapperImpl(this.holder.coreComponent.getResourceManager());
            case 5:
                return new UpgradeStateMapper(this.holder.coreComponent.getResourceManager());
            default:
                TeldaRaComponentImpl trackerHolder = this.holder;
                return new AmplitudeEventTracker(trackerHolder.dependencies.u(), trackerHolder.coreComponent.getClientManager());
        }
    }
}
