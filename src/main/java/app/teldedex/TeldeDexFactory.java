/*
 * Builds one dependency of the TeldeDex feature per invoke call, with kind choosing which. Most
 * cases construct a new object from the owning TeldeDexComponentImpl, its coreComponent and its
 * dependencies, while kinds 6 to 9 hand back objects those already hold. Values read through
 * getValue() on teldeDexRepository, ldpApi and ndflFilesRepository are cast to their interface
 * types. Several cases call component getters such as getTeldeDexInteractor or getFormHelper, so
 * these factories reach one another through the component.
 */
package app.teldedex;

import analytics.amplitude.BrireDorAmplitudeAnalytics;
import analytics.amplitude.NdflAmplitudeAnalytics;
import analytics.amplitude.OcrEsiaAmplitudeAnalytics;

import app.dependencies.RouterProvider;
import app.forms.mapping.NavigationRouter;
import app.loanform.LoanApplicationBuilder;
import app.paf.res.TeldeDexApiImpl;
import app.evdaren.data.DemoAwareLdpApi;

import kotlin.jvm.functions.Function0;

import briredor.NdflLoadFileInteractorImpl;
import briredor.TeldeDexInteractorImpl;

import teldedex.repo.EsiaRepositoryImpl;
import teldedex.repo.NdflFilesRepositoryImpl;
import teldedex.repo.TeldeDexRepositoryImpl;

import ru.telvoro.teldedex.data.network.api.LdpApi;
import ru.telvoro.teldedex.domain.repo.NdflFilesRepository;
import ru.telvoro.teldedex.domain.repo.TeldeDexRepository;
import ru.telvoro.teldedex.infrastructure.UrlManagerImpl;
import ru.telvoro.teldedex.presentation.model.FormHelper;

public final class TeldeDexFactory implements Function0 {
    /**
     * Selects the branch taken in invoke and stays fixed for the factory's lifetime.
     */
    public final int kind;
    public final TeldeDexComponentImpl component;

    public TeldeDexFactory(TeldeDexComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Any unlisted kind, including values above 16 or negative ones, falls to the default and
        // builds a TeldeDexRepositoryImpl.
        switch (this.kind) {
            case 0:
                // Passes two RouterProvider objects over the same component, with kinds 24 and 25.
                return new TeldeDexApiImpl(
                        new RouterProvider(component, 24),
                        new RouterProvider(component, 25)
                );
            case 1:
                // The cast throws ClassCastException if teldeDexRepository yields any other
                // type.
                return new TeldeDexInteractorImpl(
                        (TeldeDexRepository) this.component.teldeDexRepository.getValue(),
                        this.component.getEsiaRepository(),
                        this.component.coreComponent.getDemoMode(),
                        this.component.dependencies.getNetworkMonitor()
                );
            case 2:
                // Kinds 2 and 13 and the default each take their LdpApi from
                // component.ldpApi.getValue(); the cast fails for any other type.
                return new EsiaRepositoryImpl((LdpApi) this.component.ldpApi.getValue());
            case 3:
                // Combines the dependencies' clock with the interactor obtained through
                // component.getTeldeDexInteractor().
                return new UrlManagerImpl(
                        this.component.dependencies.getClock(),
                        this.component.getTeldeDexInteractor()
                );
            case 4:
                // Pulls the form helper and client manager from the component, the same sources
                // kind 10 uses for LoanApplicationBuilder.
                return new NavigationRouter(
                        this.component.coreComponent.getGlobalNavigator(),
                        this.component.coreComponent.getContext(),
                        this.component.coreComponent.getClientManager(),
                        this.component.dependencies.getResources(),
                        this.component.getFormHelper(),
                        this.component.dependencies.getDispatchers3()
                );
            case 5:
                // Builds FormHelper from the configs currently returned by getConfigsActions().
                return new FormHelper(this.component.getConfigsActions().getConfigs());
            case 6:
                // Kinds 6 through 9 construct nothing and return objects already held by
                // coreComponent or dependencies.
                return this.component.coreComponent.getClientManager();
            case 7:
                return this.component.dependencies.getResources();
            case 8:
                return this.component.dependencies.getRouter();
            case 9:
                return this.component.dependencies.getSessionStore();
            case 10:
                return new LoanApplicationBuilder(
                        this.component.getFormHelper(),
                        this.component.coreComponent.getClientManager(),
                        this.component.dependencies.getResources()
                );
            case 11:
                // Kinds 11, 12 and 15 each build an analytics object from the same dependencies
                // config.
                return new BrireDorAmplitudeAnalytics(this.component.dependencies.getConfig());
            case 12:
                return new NdflAmplitudeAnalytics(this.component.dependencies.getConfig());
            case 13:
                return new NdflFilesRepositoryImpl(
                        (LdpApi) this.component.ldpApi.getValue(),
                        this.component.coreComponent.getContext()
                );
            case 14:
                // Casts ndflFilesRepository's value to NdflFilesRepository; any other type throws
                // ClassCastException.
                return new NdflLoadFileInteractorImpl(
                        (NdflFilesRepository) this.component.ndflFilesRepository.getValue(),
                        this.component.coreComponent.getContext()
                );
            case 15:
                return new OcrEsiaAmplitudeAnalytics(this.component.dependencies.getConfig());
            case 16:
                // Wraps the dependencies' own LdpApi together with demo mode, clock, deep-link
                // navigator and context, unlike kinds 2 and 13 and the default, which read
                // component.ldpApi.
                return new DemoAwareLdpApi(
                        this.component.coreComponent.getDemoMode(),
                        this.component.dependencies.getLdpApi(),
                        this.component.dependencies.getClock(),
                        this.component.coreComponent.getDeepLinkNavigator(),
                        this.component.coreComponent.getContext()
                );
            default:
                return new TeldeDexRepositoryImpl(
                        (LdpApi) this.component.ldpApi.getValue()
                );
        }
    }
}
