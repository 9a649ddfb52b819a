/*
 * Supplies the cardless feature's dependencies on demand: each instance pairs a component with an
 * integer id, and invoke() builds the object bound to that id. Shared inputs such as the
 * repository, resource manager, navigator, demo mode and dependency actions are pulled from the
 * component at call time. One class serves many bindings, so the id chosen at construction fixes
 * what every call returns, and each call constructs a new top-level object.
 */
package app.cardless;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cardless.data.network.api.RestApi;
import ru.telvoro.cardless.domain.repo.CardlessRepository;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

import app.core.factory.ComponentPropertyReference;
import app.cardless.sums.CardlessFastSumsHolder;
import app.cardless2.CardlessAccountInteractorImpl;
import app.cardless2.CardlessCurrencySaleInteractorImpl;
import app.cardless2.CardlessDepositInteractorImpl;
import app.cardless2.CardlessSessionInteractorImpl;
import app.cardless2.CardlessWithdrawInteractorImpl;
import app.delivery2.EntityMapper;
import cardless.CardlessRouterImpl;
import cardless.analytics.amplitude.AmplitudeCurrencySaleEvents;
import cardless.analytics.amplitude.AmplitudeDepositEvents;
import cardless.analytics.amplitude.AmplitudeEntryEvents;
import cardless.analytics.amplitude.AmplitudeWithdrawalEvents;
import cardless.mapper.AtmInfoMapper;
import cardless.network.autotest.DemoSwitchingCardlessRestApi;
import cardless.repo.CardlessRepositoryImpl;
import cardless.impl.CardlessApiImpl;

public final class CardlessModuleProvider implements Function0 {
    /**
     * Selects the binding; 0 to 12 each have a case, and any other value, including negatives,
     * builds the currency-sale analytics events.
     */
    public final int id;
    public final CardlessComponentImpl module;

    public CardlessModuleProvider(final CardlessComponentImpl cardlessComponentImpl, final int n) {
        this.id = n;
        this.module = cardlessComponentImpl;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        final CardlessComponentImpl module = this.module;
        switch (id) {
            case 0:
                // The API receives a ComponentPropertyReference into this component with id 14
                // rather than an already built object.
                return new CardlessApiImpl(new ComponentPropertyReference(module, 14));
            case 1:
                // The repository gets the component's accountRepositoryLazy value, cast to
                // RestApi, so the cast must match what that holder yields.
                return new CardlessRepositoryImpl((RestApi) module.accountRepositoryLazy.getValue());
            case 2:
                final CardlessRepository cardlessRepository = module.cardlessRepository();
                final ResourceManager resourceManager = module.coreComponent.getResourceManager();
                // The session interactor's ATM info mapper is built around the same resource
                // manager that the component exposes.
                return new CardlessSessionInteractorImpl(cardlessRepository, new AtmInfoMapper(resourceManager));
            case 3:
                // The account and deposit interactors each get their own new EntityMapper with id
                // 25.
                return new CardlessAccountInteractorImpl(module.cardlessRepository(), new EntityMapper(25));
            case 4:
                // The deposit interactor needs the resource manager, repository, deposit actions
                // from the feature dependencies and an entity mapper, in that order.
                return new CardlessDepositInteractorImpl(module.coreComponent.getResourceManager(), module.cardlessRepository(), module.deps.getDepositActions(), new EntityMapper(25));
            case 5:
                return new CardlessWithdrawInteractorImpl(module.cardlessRepository());
            case 6:
                return new CardlessCurrencySaleInteractorImpl(module.cardlessRepository());
            case 7:
                return new CardlessFastSumsHolder(module.coreComponent.getResourceManager());
            case 8:
                final CoreComponent coreComponent = module.coreComponent;
                final DemoMode demoMode = coreComponent.getDemoMode();
                // The REST API that switches on demo mode gets the core demo flag, the demo
                // actions from the dependencies and the core mock interceptor.
                return new DemoSwitchingCardlessRestApi(demoMode, module.deps.getDemoActions(), coreComponent.getMockInterceptor());
            case 9:
                final CoreComponent coreComponent2 = module.coreComponent;
                final GlobalNavigator navigator = coreComponent2.getGlobalNavigator();
                // The router takes both the app context and the global navigator from the same
                // core component.
                return new CardlessRouterImpl(coreComponent2.getContext(), navigator);
            case 10:
                // Cases 10 to 12 and the default each build an analytics event sender over the
                // dependencies' analytics actions.
                return new AmplitudeEntryEvents(module.deps.getAnalyticsActions());
            case 11:
                return new AmplitudeDepositEvents(module.deps.getAnalyticsActions());
            case 12:
                return new AmplitudeWithdrawalEvents(module.deps.getAnalyticsActions());
            default:
                return new AmplitudeCurrencySaleEvents(module.deps.getAnalyticsActions());
        }
    }
}
