/*
 * Reports a failed subscription request to analytics and moves the activated-subscription screen
 * into the matching failure state, with kind choosing the behaviour. Kind 0 covers loading the
 * subscription data and shows the full-screen Error state. Any other kind covers prolongation: it
 * clears the prolongation loading flag and opens the prolongation error message through the
 * router.
 */
package app.subscription.mapping3

import app.galrodex.GalroDexStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState

class ActivatedSubscriptionErrorHandler(
    private val viewModel: ActivatedSubscriptionViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(throwable: RmException) {
        when (kind) {
            0 -> {
                viewModel.amplitudeActions.sendEvent(
                    "Subscription_Error",
                    mapOf(
                        "display_type" to "Screen",
                        "error_type" to "GetSubscriptionOffersError",
                    ),
                )
                viewModel.updateState(ActivatedSubscriptionViewState.Error)
            }

            else -> {
                viewModel.amplitudeActions.sendEvent(
                    "Subscription_Error",
                    mapOf(
                        "display_type" to "Popup",
                        "error_type" to "ProlongateSubscriptionError",
                    ),
                )
                // Expects the screen to be in Data, since prolongation starts from that state and
                // sets the loading flag there; copy keeps every other field unchanged.
                val currentState = viewModel.stateData as ActivatedSubscriptionViewState.Data
                viewModel.stateData = currentState.copy(prolongationIsLoading = false)
                viewModel.router.openPhone(
                    viewModel.resourceManager.getString(
                        GalroDexStrings.galrodex_error_prolongation,
                    ),
                )
            }
        }
    }
}
