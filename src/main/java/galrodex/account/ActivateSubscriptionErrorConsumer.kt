/*
 * Handles a failed subscription activation for SelectAccountViewModel. It reaches the view model's
 * router, resourceManager and amplitudeActions directly, opens home first and then opens the
 * activation error message taken from resources. errorScreenMode only decides whether a
 * Subscription_Error event is logged before the navigation.
 */
package galrodex.account

import app.galrodex.GalroDexStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ActivateSubscriptionErrorConsumer(
    private val viewModel: SelectAccountViewModel,
    private val errorScreenMode: Int
) : ConsumerForAll {

    override fun consume(throwable: RmException) {
        // Mode 0 shows the error without reporting it to analytics
        when (errorScreenMode) {
            0 -> {
                viewModel.router.openHome()
                viewModel.router.openPhone(
                    viewModel.resourceManager.getString(
                        GalroDexStrings.subsctiptionraif_activate_details_error_message
                    )
                )
            }
            else -> {
                // Any mode other than 0 reports the failure, with display_type Screen and
                // error_type ActivateSubscriptionError.
                viewModel.amplitudeActions.sendEvent(
                    eventName = "Subscription_Error",
                    params = mapOf(
                        "display_type" to "Screen",
                        "error_type" to "ActivateSubscriptionError"
                    )
                )
                // Same openHome-then-openPhone pair as mode 0, so the analytics call is the only
                // difference between the branches.
                viewModel.router.openHome()
                viewModel.router.openPhone(
                    viewModel.resourceManager.getString(
                        GalroDexStrings.subsctiptionraif_activate_details_error_message
                    )
                )
            }
        }
    }
}
