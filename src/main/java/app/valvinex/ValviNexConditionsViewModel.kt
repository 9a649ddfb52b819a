/*
 * Shows a fixed conditions state and handles one event, a link click, by opening that link's
 * service details through the router.
 */
package app.valvinex

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsLinkClickedEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.navigation.Router

class ValviNexConditionsViewModel(
    model: ValviNexConditionsState,
    internal val router: Router,
) : BaseViewModel<ValviNexConditionsState, CoreViewEvent>(model) {

    override fun perform(event: CoreViewEvent) {
        // Any other event type throws here on the cast.
        event as ValviNexConditionsLinkClickedEvent
        router.openServiceDetails(event.link)
    }
}
