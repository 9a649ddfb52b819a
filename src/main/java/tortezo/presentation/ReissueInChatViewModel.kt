/*
 * Shows the reissue content with a cashback flag taken from the stored card, and forwards the back
 * and confirmation events to the router.
 */
package tortezo.presentation

import calremex.ReissueContentState
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.event.ReissueInChatEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ReissueInChatViewModel(
    private val torteZoDataStorage: TorteZoDataStorage,
    private val router: Router,
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, ReissueInChatEvent>() {

    init {
        // A missing card is tolerated here; the cashback flag then defaults to false instead of
        // throwing.
        val card = torteZoDataStorage.getCard()
        updateState(ReissueContentState(card?.isCardHasCashback() ?: false))
    }

    override fun perform(viewEvent: ReissueInChatEvent) {
        when (viewEvent) {
            ReissueInChatEvent.BackClick -> router.navigateBack()
            ReissueInChatEvent.ToConfirmationClick -> router.navigateToSuccess()
        }
    }
}
