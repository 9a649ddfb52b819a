/*
 * Reacts to an RmException for the ghost-offer view model by the branch fixed at construction: 0
 * shows the Error state, while any other value tracks a refusal-send failure and goes back.
 */
package prirelix.viewmodel

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferState

class GhostOfferErrorConsumer(
    private val owner: PremiumGhostOfferViewModel,
    private val branch: Int,
) : ConsumerForAll {

    override fun consume(it: RmException) {
        when (branch) {
            0 -> owner.updateState(PremiumGhostOfferState.Error)
            else -> {
                owner.eventHandler.trackGhostError("failed_to_send_refused")
                owner.router.goBack()
            }
        }
    }
}
