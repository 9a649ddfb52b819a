/*
 * Receives exceptions from launched work and reacts either by pushing a state update through the
 * view model or by showing a negative top notification with a localized unblock error text.
 */
package app.carddetails.presentation

import app.carddetails7.CardDetailsStrings
import app.state5.StateUpdater
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification

// Mode 0 updates the screen state, any other mode shows the unblock error notification.
internal class CardDetailsErrorHandler(
    val viewModel: CardDetailsViewModel,
    val mode: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            // The exception itself is not inspected in either branch.
            0 -> viewModel.updateState(StateUpdater(13))
            else -> viewModel.notificationInteractor.show(
                TopNotification(
                    viewModel.resourceManager.getString(CardDetailsStrings.card_details_v2_unblock_error_message),
                    colors = TopNotification.Colors.Negative,
                ),
            )
        }
    }
}
