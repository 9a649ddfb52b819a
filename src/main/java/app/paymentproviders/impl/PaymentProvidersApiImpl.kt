/*
 * Exposes the payment providers feature through PaymentProvidersApi by forwarding each call to an
 * interactor or a router. Both are obtained by invoking the supplied functions on every call
 * rather than being held as instances. Provider loading also pulls the region from ClientManager.
 */
package app.paymentproviders.impl

import app.screen.LifecycleDisposer
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.paymentproviders.PaymentProvidersApi
import ru.telvoro.paymentproviders.domain.interactor.PaymentProvidersInteractor
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.navigation.Router

class PaymentProvidersApiImpl(
    val router: () -> Router,
    val interactor: () -> PaymentProvidersInteractor,
    val clientManager: ClientManager
) : PaymentProvidersApi {

    /**
     * The card id is sent as a string, the region comes from ClientManager, and the result offset
     * is always 0, so results are requested from the start. For example, card 42 with mask "gas"
     * loads with cardId "42" and offset 0.
     */
    override suspend fun fetchProviders(
        creditCardId: Int,
        operationType: Int,
        searchMask: String
    ) = interactor.invoke().loadProviders(
        cardId = creditCardId.toString(),
        regionId = clientManager.getRegionId(),
        mask = searchMask,
        resultOffset = 0,
        operationType = operationType
    )


    /**
     * The screen params are handed to the router as they are.
     */
    override fun openScreen(params: PaymentProvidersScreenParams) {
        router.invoke().openProviders(
            params = params
        )
    }

    /**
     * A null lifecycle is passed through to the router unchanged.
     */
    override fun showUnavailable(
        providerUnavailability: PaymentProviderUnavailability,
        lifecycle: LifecycleDisposer?
    ) {
        router.invoke().openUnavailability(
            providerUnavailability = providerUnavailability,
            lifecycle = lifecycle
        )
    }
}
