/*
 * Hand-built dependency container for the payment providers feature. Five LazyFactory holders are
 * each created from a LazyComponent with an integer index. View models are assembled from those
 * holders plus values taken directly from CoreComponent and PaymentProvidersDependencies. View
 * models are built anew on every create call, while the router and interactor are read from the
 * holders.
 */
package paymentproviders.di

import app.bridge3.MultiActions
import util.LazyFactory
import analytics9.AmplitudeAnalyticsHandler
import app.paymentproviders.mapping.UiProviderItemMapperImpl
import app.paymentproviders.mapping.UnavailabilityStateMapper
import app.paymentproviders.presentation.PaymentProvidersViewModel
import app.paymentproviders.presentation.ProviderUnavailableViewModel
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.paymentproviders.PaymentProvidersApi
import ru.telvoro.paymentproviders.PaymentProvidersDependencies
import ru.telvoro.paymentproviders.di.PaymentProvidersComponent
import ru.telvoro.paymentproviders.domain.interactor.PaymentProvidersInteractor
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.navigation.Router

class PaymentProvidersComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PaymentProvidersDependencies
) : PaymentProvidersComponent {

    // The index selects which dependency the factory builds.
    val apiLazy = LazyFactory.create(LazyComponent(this, 0))

    /**
     * Index 1 backs the router getter below.
     */
    val routerLazy = LazyFactory.create(LazyComponent(this, 1))

    val clientManagerLazy = LazyFactory.create(LazyComponent(this, 2))

    /**
     * Index 3 supplies the interactor that createScreenComponent casts to
     * PaymentProvidersInteractor.
     */
    val interactorLazy = LazyFactory.create(LazyComponent(this, 3))

    val unavailabilityLazy = LazyFactory.create(LazyComponent(this, 4))

    /**
     * Holder values are cast on every read. A mismatch between an index and the expected type
     * therefore surfaces as ClassCastException here, not when the component is constructed.
     */
    override val router: Router get() = routerLazy.value as Router

    /**
     * Backed by index 0, with the same cast-on-read rule as router.
     */
    override val api: PaymentProvidersApi get() = apiLazy.value as PaymentProvidersApi

    /**
     * Only the item mapper and analytics handler are constructed per call. MultiActions is passed
     * as an object, and the client manager comes from coreComponent rather than from a holder.
     */
    override fun createScreenComponent(providersParams: PaymentProvidersScreenParams): PaymentProvidersViewModel =
        PaymentProvidersViewModel(
            interactor = interactorLazy.value as PaymentProvidersInteractor,
            router = router,
            uiProviderItemMapper = UiProviderItemMapperImpl(deps.featureApi),
            params = providersParams,
            clientManager = coreComponent.clientManager,
            analyticsController = deps.analyticsApi,
            multiActions = MultiActions,
            amplitudeAnalyticsHandler = AmplitudeAnalyticsHandler(deps.paymentsApi),
        )

    /**
     * Builds a new UnavailabilityStateMapper for each view model. The router is shared through the
     * getter.
     */
    override fun createUnavailabilityComponent(entity: PaymentProviderUnavailability): ProviderUnavailableViewModel =
        ProviderUnavailableViewModel(entity, UnavailabilityStateMapper(), router)
}
