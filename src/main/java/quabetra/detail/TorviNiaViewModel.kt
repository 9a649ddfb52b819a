/*
 * Drives a detail screen whose state is built once from the params' offer id, header and footer.
 * No event handled here changes that state. BackClick is the only event with an effect, and it
 * closes the route through the router.
 */
package quabetra.detail

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.quabetra.presentation.model.TorviNiaEvent
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import ru.telvoro.quabetra.presentation.model.TorviNiaState
import ru.telvoro.quabetra.presentation.navigation.Router

class TorviNiaViewModel(
    params: TorviNiaParams,
    private val router: Router,
) : BaseViewModel<TorviNiaState, CoreViewEvent>(
    TorviNiaState(
        offerId = params.offerId,
        title = params.header.title,
        badge = params.header.badge,
        pictureUrl = params.header.pictureUrl,
        color = params.header.color,
        button = params.footer.button,
        description = params.footer.description,
    ),
) {
    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a TorviNiaEvent;
        // ButtonClick has no effect.
        when (viewEvent as TorviNiaEvent) {
            is TorviNiaEvent.BackClick -> router.closeRoute()
            is TorviNiaEvent.ButtonClick -> Unit
        }
    }
}
