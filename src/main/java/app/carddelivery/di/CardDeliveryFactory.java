/*
 * Acts as a zero-argument provider for the card delivery module: invoke builds one object from the
 * shared CardDeliveryHolder according to the index fixed at construction. Branches get their
 * inputs either from the holder's coreComponent and dependencies or by calling getValue on the
 * holder's Lazy fields. An object such as OrderCreditCardLoader therefore receives whatever
 * repository and mapper those lazies hold rather than building its own. Cases 0 to 9 each pick one
 * product, and every other index, negatives included, falls to MapLoader.
 */
package app.carddelivery.di;

import androidx.room.n0_2;

import app.cards.ui.CardDeliveryApiImpl;
import app.cardtype.CardDeliveryRouter;
import app.carddelivery.autotest.AutoTestLdpRestApi;
import app.carddelivery.impl.MapRepositoryImpl;
import app.carddelivery.impl.OrderCreditCardRepositoryImpl;
import app.carddelivery3.RestApiDeliveryPointsRepository;
import app.jalnofen.CardDeliveryMapper;
import app.jalnofen.PointMarkerDeliveryMapper;
import app.maploader.MapLoader;
import app.maploader.OrderCreditCardLoader;
import app.mapresources.MapResources;
import card.delivery.mock.MockRmcpRestApi;
import carddelivery.api.DemoAwareRestApi;
import deps.IndexedDependencyProvider;
import mocks.MockDataProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.telvoro.carddelivery.common.CardDeliveryDependencies;
import ru.telvoro.carddelivery.common.data.network.api.RestApi;
import ru.telvoro.carddelivery.common.data.network.api.ldp.LdpRestApi;
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi;
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache;
import ru.telvoro.carddelivery.common.domain.repo.OrderCreditCardRepository;
import ru.telvoro.core.di.CoreComponent;

/**
 * Creates the card delivery dependency selected by {@link #index}.
 */
public final class CardDeliveryFactory implements Function0 {
    /**
     * Chooses the branch in invoke; it is final, so one factory always builds the same kind of
     * object.
     */
    public final int index;
    public final CardDeliveryHolder holder;

    public CardDeliveryFactory(CardDeliveryHolder cardDeliveryHolder, int i2) {
        this.index = i2;
        this.holder = cardDeliveryHolder;
    }

    @Override
    public final Object invoke() {
        // Except case 5, which returns the DeepLinkNavigator held by coreComponent, each branch
        // calls new, so every invoke of those indices yields a new object; the casts after
        // getValue throw ClassCastException if a Lazy holds some other type.
        switch (this.index) {
            case 0: {
                CardDeliveryHolder cardDeliveryHolder = this.holder;
                // The three IndexedDependencyProvider arguments wrap this same holder with indices
                // 16, 17 and 18, and the n0_2 argument wraps the holder's dependencies with 10.
                return new CardDeliveryApiImpl(new IndexedDependencyProvider(cardDeliveryHolder, 16), new n0_2(cardDeliveryHolder.dependencies, 10), new IndexedDependencyProvider(cardDeliveryHolder, 17), new IndexedDependencyProvider(cardDeliveryHolder, 18));
            }
            case 1: {
                CardDeliveryHolder cardDeliveryHolder = this.holder;
                return new OrderCreditCardLoader((OrderCreditCardRepository) cardDeliveryHolder.orderCreditCardRepository.getValue(), (CardDeliveryMapper) cardDeliveryHolder.cardDeliveryMapper.getValue());
            }
            case 2:
                return new OrderCreditCardRepositoryImpl((RestApi) this.holder.restApi.getValue());
            case 3:
                return new CardDeliveryMapper(this.holder.coreComponent.getResourceManager());
            case 4:
                return new RestApiDeliveryPointsRepository((RestApi) this.holder.restApi.getValue());
            case 5:
                return this.holder.coreComponent.getDeepLinkNavigator();
            case 6: {
                CardDeliveryHolder cardDeliveryHolder = this.holder;
                Lazy rmcpRestApi = cardDeliveryHolder.rmcpRestApi;
                Lazy ldpRestApi = cardDeliveryHolder.ldpRestApi;
                Lazy mockDataProvider = cardDeliveryHolder.mockDataProvider;
                // The same RmcpRestApi and LdpRestApi values are passed both directly and inside
                // the mock and auto-test wrappers, together with the demo mode value, so all of
                // them share the one instance each Lazy holds.
                return new DemoAwareRestApi(cardDeliveryHolder.coreComponent.getDemoMode(), (RmcpRestApi) rmcpRestApi.getValue(), (LdpRestApi) ldpRestApi.getValue(), new MockRmcpRestApi((MockDataProvider) mockDataProvider.getValue(), (RmcpRestApi) rmcpRestApi.getValue()), new AutoTestLdpRestApi((MockDataProvider) mockDataProvider.getValue(), (LdpRestApi) ldpRestApi.getValue()));
            }
            case 7:
                return new PointMarkerDeliveryMapper(this.holder.coreComponent.getResourceManager());
            case 8:
                return new MapRepositoryImpl((RestApi) this.holder.restApi.getValue());
            case 9: {
                CardDeliveryHolder cardDeliveryHolder = this.holder;
                CoreComponent coreComponent = cardDeliveryHolder.coreComponent;
                CardDeliveryDependencies dependencies = cardDeliveryHolder.dependencies;
                return new CardDeliveryRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), dependencies.getExternalNavigator(), (DeliveryStateCache) cardDeliveryHolder.deliveryStateCache.getValue(), dependencies.getFlowConfig());
            }
            // Reached for index 10 and any value outside 0 to 9; MapLoader takes the holder's
            // mapRepository lazy value and a MapResources built from the resource manager and view
            // state store.
            default: {
                CardDeliveryHolder cardDeliveryHolder2 = this.holder;
                CoreComponent coreComponent = cardDeliveryHolder2.coreComponent;
                return new MapLoader((MapRepositoryImpl) cardDeliveryHolder2.mapRepository.getValue(), new MapResources(coreComponent.getResourceManager(), coreComponent.getViewStateStore()));
            }
        }
    }
}
