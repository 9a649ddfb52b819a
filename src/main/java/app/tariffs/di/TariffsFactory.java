/*
 * Builds one tariffs dependency per variant from a ValdeTorComponentImpl. invoke reads the
 * component's core, dependencies, infoProvider and infoMapper fields at call time and passes them
 * into a new provider, tracker, router, data source, interactor, matcher or API. Nothing is
 * cached, so every call creates a new object. Variants that read infoProvider or infoMapper depend
 * on what those return when invoke runs.
 */
package app.tariffs.di;

import app.galvevia.di.DependencyGetter;
import app.tariff.cards.TariffCardMatcher;
import app.valdetor.analytics.AmplitudeValdeTorAnalyticsTracker;
import provider.LazyProvider;
import tariffs.mocking.DemoAwareRestApi;
import valdetor.data.TariffsDataSource;
import valdetor.interactor.ValdeTorInteractorImpl;
import valdetor.routing.ValdeTorRouterImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.valdetor.ValdeTorDependencies;
import ru.telvoro.valdetor.data.network.api.RestApi;
import ru.telvoro.valdetor.domain.repo.ValdeTorRepository;

public final class TariffsFactory implements Function0 {

    // Selects which dependency is created
    public final int variant;

    public final ValdeTorComponentImpl component;

    public TariffsFactory(ValdeTorComponentImpl valdeTorComponentImpl, int i) {
        this.variant = i;
        this.component = valdeTorComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 wraps a DependencyGetter over this same component with selector 2
                // inside a LazyProvider, rather than building the dependency directly.
                return new LazyProvider(new DependencyGetter(this.component, 2));
            case 1:
                return new AmplitudeValdeTorAnalyticsTracker(this.component.dependencies.getAnalyticsManager());
            case 2: {
                ValdeTorComponentImpl valdeTorComponentImpl3 = this.component;
                CoreComponent coreComponent = valdeTorComponentImpl3.core;
                ValdeTorDependencies dependencies = valdeTorComponentImpl3.dependencies;
                // The router takes context, global navigator and resource manager from core, then
                // cards router, feature toggles and web router from dependencies, in that order.
                return new ValdeTorRouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), coreComponent.getResourceManager(), dependencies.getCardsRouter(), dependencies.getFeatureToggles(), dependencies.getWebRouter());
            }
            case 3:
                // The value from infoProvider must be a RestApi, or the cast throws
                // ClassCastException.
                return new TariffsDataSource((RestApi) this.component.infoProvider.getValue());
            case 4: {
                ValdeTorComponentImpl valdeTorComponentImpl4 = this.component;
                ValdeTorDependencies dependencies = valdeTorComponentImpl4.dependencies;
                // infoMapper is read on every call and must hold a ValdeTorRepository, or
                // the cast throws.
                return new ValdeTorInteractorImpl((ValdeTorRepository) valdeTorComponentImpl4.infoMapper.getValue(), dependencies.getProductsRepository(), dependencies.getAmountFormatter());
            }
            case 5: {
                ValdeTorComponentImpl valdeTorComponentImpl5 = this.component;
                return new TariffCardMatcher(valdeTorComponentImpl5.core.getResourceManager(), valdeTorComponentImpl5.dependencies.getAmountFormatter());
            }
            // Variant 6 and any other unmatched value build the API wrapper from core's demo mode,
            // the Retrofit instance from dependencies and core's deep link navigator.
            default: {
                ValdeTorComponentImpl valdeTorComponentImpl6 = this.component;
                CoreComponent coreComponent = valdeTorComponentImpl6.core;
                return new DemoAwareRestApi(coreComponent.getDemoMode(), valdeTorComponentImpl6.dependencies.getRetrofit(), coreComponent.getDeepLinkNavigator());
            }
        }
    }
}
