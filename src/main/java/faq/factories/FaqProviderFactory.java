/*
 * Builds the TalmeVel feature's objects on demand. The id chosen at construction picks which
 * object invoke returns. Inputs come from three places: the component's CoreComponent, its
 * TalmeVelDependencies, or its holder fields read through getValue. All lookups happen when invoke
 * runs, not when the factory is created.
 */
package faq.factories;

import app.faq.AmplitudeFaqAnalytics;
import app.faq.mapper.SolreVoMapper;
import app.faq.mapper.FaqTitlesMapper;
import app.faq.mock.DemoAwareFaqApi;
import app.talmevel.data.TalmeVelInteractorImpl;
import app.tordefen.TalmeVelRepositoryImpl;

import talmevel.TalmeVelApiImpl;
import talmevel.navigation2.TalmeVelRouterImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.talmevel.TalmeVelDependencies;
import ru.telvoro.talmevel.data.network.api.RestApi;
import ru.telvoro.talmevel.domain.repo.TalmeVelRepository;

import transactionhistory.di.ComponentPropertyReference;

public final class FaqProviderFactory implements Function0 {
    public final int id;
    public final TalmeVelComponentImpl component;

    public FaqProviderFactory(TalmeVelComponentImpl faqremotecomponentimpl, int i) {
        this.id = i;
        this.component = faqremotecomponentimpl;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The API receives a ComponentPropertyReference over this component with id 9
                // instead of a resolved object.
                return new TalmeVelApiImpl(new ComponentPropertyReference(this.component, 9));
            case 1:
                TalmeVelComponentImpl faqremotecomponentimpl = this.component;
                CoreComponent coreComponent = faqremotecomponentimpl.coreComponent;
                TalmeVelDependencies faqremotedependencies = faqremotecomponentimpl.dependencies;
                // The router combines the core global navigator and context with the navigation
                // and feature toggles from the feature's dependencies.
                return new TalmeVelRouterImpl(coreComponent.getGlobalNavigator(), faqremotedependencies.getNavigation(), faqremotedependencies.getFeatureToggles(), coreComponent.getContext());
            case 2:
                return new SolreVoMapper(this.component.dependencies.getResources());
            case 3:
                return new FaqTitlesMapper(this.component.coreComponent.getResourceManager());
            case 4:
                return new TalmeVelInteractorImpl((TalmeVelRepository) this.component.talmeVelRepository.getValue());
            case 5:
                TalmeVelComponentImpl faqremotecomponentimpl2 = this.component;
                // The repository takes the RestApi from the component's restApi holder and the
                // HTTP client from the dependencies.
                return new TalmeVelRepositoryImpl((RestApi) faqremotecomponentimpl2.restApi.getValue(), faqremotecomponentimpl2.dependencies.getHttpClient());
            case 6:
                TalmeVelComponentImpl faqremotecomponentimpl3 = this.component;
                CoreComponent coreComponent2 = faqremotecomponentimpl3.coreComponent;
                // Demo mode and the deep-link navigator come from the core component, while
                // dispatchers come from the feature's dependencies.
                return new DemoAwareFaqApi(coreComponent2.getDemoMode(), faqremotecomponentimpl3.dependencies.getDispatchers(), coreComponent2.getDeepLinkNavigator());
            default:
                // Any id other than 0 to 6 creates the analytics object with the feature's logger,
                // so an out-of-range id never fails.
                return new AmplitudeFaqAnalytics(this.component.dependencies.getLogger());
        }
    }
}
