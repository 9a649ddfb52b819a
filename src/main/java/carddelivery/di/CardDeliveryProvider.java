/*
 * Builds one card-delivery dependency per invoke(), chosen by the index fixed at construction, and
 * takes its inputs from the shared CardDeliveryComponentImpl. Each call creates new objects. Cases
 * 1, 4 and 5 all pass component.getCache(), and cases 3 and 4 read values held on the component
 * and cast them to the API and repository types. Indices 0 to 4 map to specific types, and every
 * other value builds the filter repository.
 */
package carddelivery.di;

import com.bumptech.glide.load.resource.bitmap.o_2;

import app.compose10.ReceiverPropertyReference;

import app.delivery.area.NearestPointsInteractor;

import app.carddelivery.map.NearestPointFinder;

import app.carddelivery5.CardDeliveryFilterRepository;
import app.carddelivery5.PointsRepositoryImpl;

import app.hints.ui.AppUtils;

import app.ui.MultiAdapter;

import app.demo.imageloader.DemoImageLoader;

import carddelivery2.CardDeliveryApiImpl;

import carddelivery.presentation.CardDeliveryRouter;

import carddelivery.mock.CardDeliverySwitchingRestApi;

import points.PointsInteractorImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.carddeliveryv2.data.network.api.RestApi;
import ru.telvoro.carddeliveryv2.domain.repo.PointsRepository;

public final class CardDeliveryProvider implements Function0 {
    public final int index;
    public final CardDeliveryComponentImpl component;

    public CardDeliveryProvider(CardDeliveryComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The six references are bound to the component with selectors 25, 26, 28, 29, 24
                // and 27, in that order. The constructor takes them by position, so swapping two
                // changes which dependency each parameter receives.
                return new CardDeliveryApiImpl(
                        new ReceiverPropertyReference(component, 25),
                        new ReceiverPropertyReference(component, 26),
                        new ReceiverPropertyReference(component, 28),
                        new ReceiverPropertyReference(component, 29),
                        new ReceiverPropertyReference(component, 24),
                        new ReceiverPropertyReference(component, 27)
                );
            case 1:
                return new CardDeliveryRouter(
                        component.coreComponent.getContext(),
                        component.coreComponent.getGlobalNavigator(),
                        component.getCache(),
                        component.deps.getNavigationActions()
                );
            case 2:
                return new CardDeliverySwitchingRestApi(
                        component.coreComponent.getDemoMode(),
                        component.deps.getApiConfig(),
                        component.coreComponent.getDeepLinkNavigator()
                );
            case 3:
                // The held value is cast to the v2 RestApi. Any other type there throws
                // ClassCastException when this case runs.
                return new PointsRepositoryImpl(((RestApi) component.locationProvider.getValue()));
            case 4: {
                // Builds two nearest-point interactors, each with its own getValue() read of the
                // same repository field and its own AppUtils(15). They differ only in the last
                // argument, 1 for the first and 0 for the second. PointsInteractorImpl takes them
                // by position, so swapping them swaps their roles.
                return new PointsInteractorImpl(
                        new NearestPointsInteractor(
                                ((PointsRepository) component.persistentConfigStorage.getValue()),
                                new AppUtils(15),
                                1
                        ),
                        new NearestPointsInteractor(
                                ((PointsRepository) component.persistentConfigStorage.getValue()),
                                new AppUtils(15),
                                0
                        ),
                        new NearestPointFinder(
                                component.coreComponent.getResourceManager(),
                                new MultiAdapter(new DemoImageLoader(
                                        component.coreComponent.getContext(),
                                        component.coreComponent.getDemoMode()
                                )),
                                new o_2(new AppUtils(15))
                        ),
                        component.getCache()
                );
            }
            // Any index other than 0 to 4, including negatives, lands here.
            default:
                return new CardDeliveryFilterRepository(component.getCache());
        }
    }
}
