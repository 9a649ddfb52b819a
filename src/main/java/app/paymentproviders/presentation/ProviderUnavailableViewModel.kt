/*
 * Backs the screen shown when a payment provider is unavailable. Its state comes from mapping the
 * unavailability entity once, when the view model is built, and the close event navigates home.
 */
package app.paymentproviders.presentation

import app.paymentproviders.mapping.UnavailabilityStateMapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableEvent
import ru.telvoro.paymentproviders.presentation.navigation.Router

/**
 * entity and mapper are plain constructor parameters and are not kept as fields, so the state is
 * never re-mapped after construction.
 */
class ProviderUnavailableViewModel(
    entity: PaymentProviderUnavailability,
    mapper: UnavailabilityStateMapper,
    private val router: Router
) : BaseViewModel(
    initialState = mapper.map(entity)
) {

    override fun perform(event: CoreViewEvent) {
        when (event as ProviderUnavailableEvent) {
            ProviderUnavailableEvent.CloseClickEvent -> router.openHome()
        }
    }
}
