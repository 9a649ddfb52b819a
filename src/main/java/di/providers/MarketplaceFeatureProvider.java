/*
 * Supplies one of two marketplace objects as a Kotlin Function0, choosing by the selector fixed at
 * construction. Each invoke call builds a fresh instance from the core component and the
 * marketplace dependencies.
 */
package di.providers;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.plmarketplace.MarketplaceDependencies;
import ldp.api.LdpApiSwitch;
import marketplace.navigation.MarketplaceRouterImpl;

public final class MarketplaceFeatureProvider implements Function0 {
    public final int selector;
    public final CoreComponent coreComponent;
    public final MarketplaceDependencies dependencies;

    public MarketplaceFeatureProvider(CoreComponent coreComponent, MarketplaceDependencies marketplaceDependencies, int i) {
        this.selector = i;
        this.coreComponent = coreComponent;
        this.dependencies = marketplaceDependencies;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            // Builds the router from the core component's global navigator and context, plus the
            // analytics from the dependencies.
            case 0:
                CoreComponent coreComponent = this.coreComponent;
                return new MarketplaceRouterImpl(coreComponent.getGlobalNavigator(), coreComponent.getContext(), this.dependencies.getAnalytics());
            // Any selector other than 0 lands here, building LdpApiSwitch from the demo mode, the
            // deep-link navigator and the dispatcher provider.
            default:
                CoreComponent coreComponent2 = this.coreComponent;
                return new LdpApiSwitch(coreComponent2.getDemoMode(), coreComponent2.getDeepLinkNavigator(), this.dependencies.getDispatcherProvider());
        }
    }
}
