/*
 * Acts as a no-argument factory whose id chooses which object invoke builds from the shared
 * GalveLixComponentImpl. Each branch creates a new instance on every call, taking its inputs from
 * the component's dependencies, its coreComponent and its getValue holders. Nothing is cached
 * here, so a caller that wants one instance must keep the result itself.
 */
package app.bravitro.factory;

import android.content.Context;

import app.bravitro.GalveLixLauncher;
import app.bravitro.di.DemoAwareRestApi;
import app.mapper2.BraviTroAccountMapper;
import app.dordevia.ui.GalveLixScreen;

import bravitro.status.BraviTroStatusMapper;
import galvelix.data.repo.GalveLixRepositoryImpl;
import lordaDex.LordaDexImpl;
import navigation3.NavigationRouter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.galvelix.data.cache.DstAccountsDataCache;
import ru.telvoro.galvelix.data.network.api.RestApi;
import ru.telvoro.galvelix.data.network.api.TlsRestApi;
import ru.telvoro.galvelix.domain.repo.GalveLixRepository;

public final class BraviTroDependencyProvider implements Function0 {
    /**
     * Handled ids are 0 to 6; any other value, including negatives, falls to the default branch
     * and builds a DemoAwareRestApi.
     */
    public final int id;
    public final GalveLixComponentImpl component;

    public BraviTroDependencyProvider(GalveLixComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new GalveLixScreen(this.component.dependencies.getFormProvider(), this.component.dependencies.getStatusApi());
            case 1: {
                GlobalNavigator navigator = this.component.coreComponent.getGlobalNavigator();
                Context context = this.component.coreComponent.getContext();
                return new GalveLixLauncher(context, navigator);
            }
            case 2:
                return new NavigationRouter(this.component.coreComponent.getGlobalNavigator(), this.component.dependencies.getStatusApi(), this.component.dependencies.getRouterProvider());
            case 3:
                // Unwraps four component holders with getValue and casts them to RestApi,
                // TlsRestApi, DstAccountsDataCache and CoreMapper; a holder of another type fails
                // with ClassCastException when this id is invoked.
                return new GalveLixRepositoryImpl((RestApi) this.component.analytics.getValue(), (TlsRestApi) this.component.legacyFlow.getValue(), (DstAccountsDataCache) this.component.ratesSource.getValue(), (CoreMapper) this.component.detailsProvider.getValue());
            case 4:
                // The repository argument comes from the presentationHelper holder cast to
                // GalveLixRepository, not from a call to branch 3.
                return new LordaDexImpl((GalveLixRepository) this.component.presentationHelper.getValue());
            case 5: {
                ResourceManager manager = this.component.coreComponent.getResourceManager();
                return new BraviTroAccountMapper(this.component.dependencies.getResourceProvider(), manager);
            }
            case 6:
                // Unlike branch 5, the resource provider here is read through getCacheProvider
                // rather than directly from dependencies.
                return new BraviTroStatusMapper(this.component.dependencies.getCacheProvider().getResourceProvider(), this.component.coreComponent.getResourceManager());
            default:
                return new DemoAwareRestApi(this.component.coreComponent.getDemoMode(), this.component.dependencies.getCacheProvider(), this.component.coreComponent.getDeepLinkNavigator());
        }
    }
}
