/*
 * Builds one of two marketplace objects on demand as a Kotlin Function0. Selector 0 yields a
 * MarketplaceApiImpl and any other selector a MarketplaceRepositoryImpl, both wired from the
 * shared holder component, and each invoke creates a new instance.
 */
package di.providers;

import kotlin.jvm.functions.Function0;

import app.dependencies.RouterProvider;
import app.marketplace.MarketplaceApiImpl;
import app.marketplace.data.MarketplaceRepositoryImpl;
import ru.telvoro.plmarketplace.data.network.api.LdpApi;

public final class LdpFeatureProvider implements Function0 {
    public final int selector;
    public final MarketplaceComponentImpl holder;

    public LdpFeatureProvider(MarketplaceComponentImpl marketplaceComponentImpl, int i) {
        this.selector = i;
        this.holder = marketplaceComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new MarketplaceApiImpl(new RouterProvider(this.holder, 4));
            default:
                // Each call reads resultsRouter again and casts its value to LdpApi, so a value of
                // another type fails with ClassCastException.
                return new MarketplaceRepositoryImpl((LdpApi) this.holder.resultsRouter.getValue());
        }
    }
}
