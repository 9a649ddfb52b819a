/*
 * Handles the two actions of the banks error screen. A card transfer click starts the card-to-card
 * path with a PrileTraSource.Other source. A back click opens home rather than the previous
 * screen. perform casts generic view events to BanksErrorEvent before dispatching them.
 */
package app.torlemex

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.C2CActions
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.BanksErrorEvent
import ru.telvoro.valnodexV2.presentation.navigation.Router

class BanksErrorViewModel(
    private val router: Router,
    private val c2cActions: C2CActions
) : BaseViewModel<BanksErrorState, CoreViewEvent>() {
    fun handleEvent(viewEvent: BanksErrorEvent) {
        when (viewEvent) {
            is BanksErrorEvent.CardTransferClick -> c2cActions.onOtherSelected(PrileTraSource.Other())
            is BanksErrorEvent.BackClick -> router.openHome()
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        this.handleEvent(viewEvent as BanksErrorEvent)
    }
}
