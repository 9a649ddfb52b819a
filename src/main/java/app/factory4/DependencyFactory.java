/*
 * Builds the card-pin feature's objects on demand. Each call to invoke creates a new instance
 * chosen by kind. The instance is wired from the owning CardPinComponentImpl's coreComponent,
 * dependencies and lazy values. Kinds 2 and 3 read owner's lazies at call time, so their result
 * depends on what those hold then.
 */
package app.factory4;

import kotlin.jvm.functions.Function0;

import cardpin.EcomCardPinRepository;
import cardpin.analytics.CardPinAnalyticsTrackerImpl;
import cardpin.api.CardPinApiImpl;
import ge1.CardPinInteractorImpl;
import lorsabex.LorsaBex;
import app.cardpin.ecom.DemoSwitchingEcomApi;
import app.di.lazy.ReceiverPropertyReference;

import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi;
import ru.telvoro.cardpinv2.domain.repo.CardPinRepository;

public final class DependencyFactory implements Function0 {
    public final int kind;
    public final CardPinComponentImpl owner;

    public DependencyFactory(CardPinComponentImpl cardPinComponentImpl, int i) {
        this.kind = i;
        this.owner = cardPinComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardPinComponentImpl cardPinComponentImpl = this.owner;
        // Kinds 0 to 4 select one class each; every other value, negative ones included, falls to
        // the analytics tracker.
        switch (this.kind) {
            case 0:
                // Both references are tied to the same owner and differ only in the ints 20 and
                // 21.
                return new CardPinApiImpl(new ReceiverPropertyReference(cardPinComponentImpl, 20), new ReceiverPropertyReference(cardPinComponentImpl, 21));
            case 1:
                return new LorsaBex(cardPinComponentImpl.coreComponent.getContext(), cardPinComponentImpl.coreComponent.getGlobalNavigator(), cardPinComponentImpl.dependencies.getFeatureNavigator());
            case 2:
                // navigatorLazy's value is cast to EcomApi; anything else stored there throws
                // ClassCastException on this call.
                return new EcomCardPinRepository((EcomApi) cardPinComponentImpl.navigatorLazy.getValue());
            case 3:
                return new CardPinInteractorImpl((CardPinRepository) cardPinComponentImpl.mapperLazy.getValue());
            case 4:
                return new DemoSwitchingEcomApi(cardPinComponentImpl.coreComponent.getDemoMode(), cardPinComponentImpl.dependencies.getApiFactory(), cardPinComponentImpl.coreComponent.getDeepLinkNavigator());
            default:
                return new CardPinAnalyticsTrackerImpl(cardPinComponentImpl.dependencies.getAnalytics());
        }
    }
}
