/*
 * Turns an RmException from CancelDetailsViewModel's coroutines into navigation: every kind routes
 * home and passes the cancel-details error message to openPhone. Any kind other than 0 first sends
 * a Subscription_Error analytics event tagged DeactivateSubscriptionError.
 */
package app.subscription.mapping3

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import app.galrodex.GalroDexStrings

class CancelErrorHandler(
    val viewModel: CancelDetailsViewModel,
    val kind: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        // Any value other than 0, not only 1, takes the unsubscribe branch and its analytics
        // event.
        when (kind) {
            // Failure while loading the screen
            0 -> {
                viewModel.router.openHome()
                viewModel.router.openPhone(
                    viewModel.resources.getString(GalroDexStrings.subsctiptionraif_cancel_details_error_message)
                )
            }

            // Failure while unsubscribing
            else -> {
                viewModel.amplitudeActions.sendEvent(
                    "Subscription_Error",
                    mapOf(
                        "display_type" to "Screen",
                        "error_type" to "DeactivateSubscriptionError"
                    )
                )
                viewModel.router.openHome()
                viewModel.router.openPhone(
                    viewModel.resources.getString(GalroDexStrings.subsctiptionraif_cancel_details_error_message)
                )
            }
        }
    }
}
