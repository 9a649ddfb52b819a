/*
 * Runs the unblock flow for the presenter's card: it requests the unblock, waits one second,
 * refreshes the presenter, then shows a positive top notification. The notification text depends
 * on isTxOriginSystemCard.
 */
package app.carddetails.presentation

import app.carddetails7.CardDetailsStrings
import app.coroutines12.DelayHelper
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.notification.domain.entity.TopNotification

internal class UnblockSuccessNotifier(private val presenter: CardDetailsViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // If this call throws, the delay, refresh and notification after it do not run.
        presenter.valnoTraInteractor.requestUnblock(presenter.card)

        DelayHelper.delay(1000L)
        presenter.refresh()

        val unblockMessage = if (presenter.card.isTxOriginSystemCard) {
            CardDetailsStrings.card_details_v2_unblock_success_message_tx
        } else {
            CardDetailsStrings.card_details_v2_unblock_success_message
        }

        presenter.notificationInteractor.show(
            notification = TopNotification(
                message = presenter.resourceManager.getString(unblockMessage),
                colors = TopNotification.Colors.Positive
            )
        )
    }
}
