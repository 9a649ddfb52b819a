/*
 * Reports failures of the two link operations. Branch 0 reports a failed account change, and any
 * other branch value reports a failed unlink. Each branch logs an analytics error with the shown
 * text and shows a top error notification.
 */
package app.core.mvvm

import app.notifications.core.showErrorTop
import app.subscriptions.SubscriptionsStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class SbpLinkErrorConsumer(
    private val viewModel: SbpLinkViewModel,
    private val branch: Int
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        when (branch) {
            // The view model builds its changeAccountHandler with branch 0 and its unlink handler
            // with branch 1.
            0 -> {
                val message = viewModel.resourceManager.getString(
                    SubscriptionsStrings.subscription_sbp_link_account_change_fail
                )
                viewModel.sendErrorEvent("account_changing_was_failed", message)
                // Hides a loader left on by the failing request, then closes the screen.
                viewModel.router.showLoader(false)
                viewModel.router.closeScreen()
                viewModel.notificationInteractor.showErrorTop(message)
            }

            else -> {
                val message = viewModel.resourceManager.getString(
                    SubscriptionsStrings.subscription_sbp_link_untie_fail
                )
                viewModel.sendErrorEvent("unlinking_failed", message)
                viewModel.notificationInteractor.showErrorTop(message)
            }
        }
    }
}
