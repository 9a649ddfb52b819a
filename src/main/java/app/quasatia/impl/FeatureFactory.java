/*
 * Function0 that builds one of eight objects for QuasaTiaComponentImpl, chosen by kind: a
 * navigator, a navigation router, a screen, an interactor, a mortgage component, a status mapper,
 * a repository or a REST API. Each invoke creates a new instance from the component's
 * coreComponent, deps and lazy holders; nothing is cached here. The lazy-backed cases link parts
 * of the graph: case 3 reads repositoryLazy and actionsLazy, and case 6 reads useCasesLazy,
 * viewModelLazy and converterLazy.
 */
package app.quasatia.impl;

import android.content.Context;

import app.bridge3.BraviTroActions2;
import app.bridge3.BraviTroTorreTecActionsImpl;
import app.bridge3.NetworkActionsImpl;
import app.bridge3.ServiceLocator2;
import app.bridge3.ReplenishmentNavigator;

import app.telnelin.QuasaTiaNavigator;

import app.bravitro.interactor.QuasaTiaInteractorImpl;

import app.bravitro.mapper3.DefaultBraviTroStatusMapper;

import app.navigation12.NavigationRouter;

import kotlinx.serialization.json.Json;

import app.autotest.MockInterceptor;

import app.util.ext.GeneralUtils;

import bravitro.initialdata.SwitchingRestApi;

import bravitro.repository.QuasaTiaRepositoryImpl;

import bravitro.ui2.QuasaTiaScreen;

import kotlin.jvm.functions.Function0;

import mortgage.OpenMortgageComponent2;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.quasatia.QuasaTiaDependencies;
import ru.telvoro.quasatia.data.cache.SrcAccountsDataCache;
import ru.telvoro.quasatia.data.network.api.MtlsRestApi;
import ru.telvoro.quasatia.data.repo.QuasaTiaRepository;

public final class FeatureFactory implements Function0 {
    public final int kind;
    /**
     * The owning component, whose coreComponent, deps and lazy fields supply every dependency
     * built here.
     */
    public final QuasaTiaComponentImpl this$0;

    public FeatureFactory(QuasaTiaComponentImpl component, int kind) {
        this.kind = kind;
        this.this$0 = component;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                CoreComponent coreComponent = this.this$0.coreComponent;
                GlobalNavigator navigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new QuasaTiaNavigator(context, navigator);
            case 1:
                QuasaTiaComponentImpl this_1 = this.this$0;
                GlobalNavigator globalNavigator = this_1.coreComponent.getGlobalNavigator();
                QuasaTiaDependencies deps1 = this_1.deps;
                // The provider names on deps differ from the types they return.
                // provideAccountRepository gives a BraviTroActions2 and provideAnalytics gives the
                // ReplenishmentNavigator, and both go into the router together with the global
                // navigator.
                BraviTroActions2 braviTroActions1 = deps1.provideAccountRepository();
                ReplenishmentNavigator replenishmentNavigator = deps1.provideAnalytics();
                NavigationRouter navigationRouter1 = new NavigationRouter(globalNavigator, braviTroActions1, replenishmentNavigator);
                return navigationRouter1;

            case 2:
                QuasaTiaComponentImpl this_2 = this.this$0;
                QuasaTiaDependencies deps2 = this_2.deps;
                // In the same way, provideCertificateStore yields the BraviTroTorreTecActionsImpl
                // that the screen takes first.
                BraviTroTorreTecActionsImpl braviTroTorreTecActionsImpl = deps2.provideCertificateStore();
                BraviTroActions2 braviTroActions2 = deps2.provideAccountRepository();

                QuasaTiaScreen quasaTiaScreen = new QuasaTiaScreen(braviTroTorreTecActionsImpl, braviTroActions2);
                return quasaTiaScreen;
            case 3:
                QuasaTiaComponentImpl this$2 = this.this$0;
                // getValue is read on each holder, and the result is cast. A holder that yields
                // another type makes the cast throw ClassCastException.
                QuasaTiaRepository repository4 = (QuasaTiaRepository) this$2.repositoryLazy.getValue();
                CoreMapper braviTroRepository3 = (CoreMapper) this$2.actionsLazy.getValue();
                final QuasaTiaInteractorImpl quasaTiaInteractorImpl = new QuasaTiaInteractorImpl(repository4, braviTroRepository3);

                return quasaTiaInteractorImpl;
            case 4:
                ResourceManager resourceManager5 = this.this$0.coreComponent.getResourceManager();
                // The mortgage component is built from the constant 13 and the core resource
                // manager.
                final OpenMortgageComponent2 sybeZaComponent2 = new OpenMortgageComponent2(13, resourceManager5);
                return sybeZaComponent2;
            // The tracker always comes from ServiceLocator2.DEFAULT, whatever the component's
            // deps are.
            case 5:
                QuasaTiaComponentImpl this_6 = this.this$0;
                Json tracker = GeneralUtils.getTracker(ServiceLocator2.DEFAULT);
                ResourceManager resourceManager6 = this_6.coreComponent.getResourceManager();
                // The mapper pairs that Json tracker with the core component's resource manager.
                DefaultBraviTroStatusMapper mapperStatus2 = new DefaultBraviTroStatusMapper(tracker, resourceManager6);
                return mapperStatus2;

            case 6:
                QuasaTiaComponentImpl this_7 = this.this$0;
                SwitchingRestApi api7 = (SwitchingRestApi) this_7.useCasesLazy.getValue();
                MtlsRestApi mtlsApi7 = (MtlsRestApi) this_7.viewModelLazy.getValue();
                SrcAccountsDataCache dao7 = (SrcAccountsDataCache) this_7.converterLazy.getValue();
                // The constructor order is the REST API, then the mTLS API, then the accounts
                // cache.
                QuasaTiaRepositoryImpl replenishmentRepositoryImpl = new QuasaTiaRepositoryImpl(api7, mtlsApi7, dao7);

                return replenishmentRepositoryImpl;

            // Any kind outside 0 to 6 lands here. It builds a SwitchingRestApi from demo mode, the
            // network config from deps and the mock interceptor, so an out-of-range kind still
            // returns an object instead of failing.
            default:
                QuasaTiaComponentImpl this_8 = this.this$0;
                CoreComponent coreComponent8 = this_8.coreComponent;
                DemoMode demoMode8 = coreComponent8.getDemoMode();
                NetworkActionsImpl network8 = this_8.deps.provideNetworkConfig();
                MockInterceptor mockInterceptor8 = coreComponent8.getMockInterceptor();
                SwitchingRestApi switchingRestApi8 = new SwitchingRestApi(demoMode8, network8, mockInterceptor8);

                return switchingRestApi8;
        }
    }
}
