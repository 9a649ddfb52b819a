/*
 * Handles the keep-or-close choice for the stored card. With needsConfirmation false, each choice
 * logs its option, sets the reissue flag (false to keep, true to close) and opens card details.
 * With it true, keep opens the indication-reason screen and close only hides progress.
 */
package app.tortezo.viewmodel

import app.tortezo.events.BlockingOldCardBackEvent
import app.tortezo.events.CloseCardEvent
import app.tortezo.events.KeepCardEvent
import app.connectivity.ActionsAdapter
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.event.BlockingOldCardEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BlockingOldCardViewModel(
    private val router: Router,
    private val torteZoDataStorage: TorteZoDataStorage,
    private val torteZoAnalyticsEventHandler: ActionsAdapter,
    private val needsConfirmation: Boolean
) : BaseViewModel<Unit, BlockingOldCardEvent>() {

    /**
     * requireNotNull throws during construction when storage has no card, so both handlers can
     * pass card without checks.
     */
    private val card: Card = requireNotNull(torteZoDataStorage.card)

    fun handleViewEvent(event: BlockingOldCardEvent) {
        when (event) {
            BlockingOldCardBackEvent -> router.navigateBack()
            KeepCardEvent -> {
                // In confirmation mode keep logs nothing and leaves the reissue flag unchanged.
                if (needsConfirmation) {
                    router.navigateToIndicationReason()
                } else {
                    torteZoAnalyticsEventHandler.onOldCardOptionClick("KEEP_CARD")
                    torteZoDataStorage.setReissueFlag(false)
                    router.navigateToCardDetails(card)
                }
            }

            CloseCardEvent -> {
                // In confirmation mode close only makes progress invisible, with no analytics,
                // flag change or navigation.
                if (needsConfirmation) {
                    router.setProgressVisible(false)
                } else {
                    torteZoAnalyticsEventHandler.onOldCardOptionClick("CLOSE_CARD")
                    torteZoDataStorage.setReissueFlag(true)
                    router.navigateToCardDetails(card)
                }
            }
        }
    }

    override fun perform(event: BlockingOldCardEvent) {
        handleViewEvent(event)
    }
}
