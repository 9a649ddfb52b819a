/*
 * Builds promotion-feature objects from a PromotionsComponentImpl on demand, one kind per provider
 * instance, chosen by the variant given at construction. Each invoke creates a new object. The
 * repository, interactor and analytics kinds take inputs from the component's stateLazy, faqLazy
 * and analyticsLazy values, which chains them together. The other kinds read core services or
 * feature dependencies directly.
 */
package promotions;

import kotlin.jvm.functions.Function0;

import app.compose10.ReceiverPropertyReference;
import app.promotions.demo.DemoRestApi;
import app.promotions.repo.PromotionsRepositoryImpl;
import promotion.navigation.PromotionRouter;
import promotions.impl.PromotionsInteractorImpl;
import promotions.navigation.PromotionsNavigator;
import resource.holder.ResourceManagerHolder;

import ru.telvoro.promotions.data.network.api.RestApi;
import ru.telvoro.promotions.domain.repo.PromotionsRepository;
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler;
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandlerImpl;

public final class PromotionsProvider implements Function0 {
    // Selects which dependency invoke creates
    public final int variant;
    public final PromotionsComponentImpl dependencies;

    /**
     * No range check is made: variant 6, or any value outside 0 to 5, builds a
     * ResourceManagerHolder.
     */
    public PromotionsProvider(PromotionsComponentImpl promotionsComponentImpl, int i) {
        this.variant = i;
        this.dependencies = promotionsComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new PromotionsNavigator(new ReceiverPropertyReference(this.dependencies, 14));
            case 1:
                PromotionsComponentImpl promotionsComponentImpl = this.dependencies;
                return new PromotionRouter(promotionsComponentImpl.coreComponent.getGlobalNavigator(), promotionsComponentImpl.coreComponent.getContext(), promotionsComponentImpl.dependencies.getFeatureRouter());
            case 2:
                // The value from stateLazy is cast to RestApi, so it must hold that type or a
                // ClassCastException is thrown.
                return new PromotionsRepositoryImpl((RestApi) this.dependencies.stateLazy.getValue());
            case 3:
                PromotionsComponentImpl promotionsComponentImpl2 = this.dependencies;
                // Needs three inputs: the repository held by faqLazy, the core view-state store,
                // and the analytics handler held by analyticsLazy. Both lazy values are cast, so
                // their held types must match.
                return new PromotionsInteractorImpl((PromotionsRepository) promotionsComponentImpl2.faqLazy.getValue(), promotionsComponentImpl2.coreComponent.getViewStateStore(), (AmplitudeAnalyticsEventHandler) promotionsComponentImpl2.analyticsLazy.getValue());
            case 4:
                PromotionsComponentImpl promotionsComponentImpl3 = this.dependencies;
                // Combines demo mode and the deep-link navigator from the core component with demo
                // settings from the feature dependencies.
                return new DemoRestApi(promotionsComponentImpl3.coreComponent.getDemoMode(), promotionsComponentImpl3.dependencies.getDemoSettings(), promotionsComponentImpl3.coreComponent.getDeepLinkNavigator());
            case 5:
                return new AmplitudeAnalyticsEventHandlerImpl(this.dependencies.dependencies.getAnalyticsTracker());
            default:
                return new ResourceManagerHolder(this.dependencies.coreComponent.getResourceManager());
        }
    }
}
