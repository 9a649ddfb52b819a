/*
 * Backs the feedback-send screen. On creation it publishes the client email as a successful state.
 * Button events then navigate, show a generic error, or send the entered email and body in an IO
 * coroutine. A send first replaces the state with a null success. On a non-null result it shows
 * the result's description as a success message and closes the screen; if an error is thrown, it
 * shows the generic error message instead.
 */
package app.events2

import app.resources11.StringResources
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.brararel.FeedbackSendActions
import ru.telvoro.brararel.presentation.navigation.Router

class FeedbackSendViewModel(
    private val router: Router,
    clientManager: ClientManager,
    private val feedbackSendActions: FeedbackSendActions,
) : BaseViewModel() {

    init {
        val clientEmail = clientManager.email
        val model = FeedbackModel(clientEmail)
        updateState(StateUpdate(stateLce = ResultHolder(Result.success(model))))
    }

    /**
     * Any event that is not a BaseButtonViewEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as BaseButtonViewEvent)

    private fun handleEvent(viewEvent: BaseButtonViewEvent) {
        when (viewEvent) {
            ButtonViewEvent.second -> router.openRatingScreen()
            ButtonViewEvent.first -> router.close()
            ButtonViewEvent.third -> router.showMessage(
                MessageBundle.Builder.error()
                    .setMessageResId(StringResources.generic_error_msg)
                    .build()
            )

            is SendClicked -> {
                // Emitted before the request starts, so the email model is dropped from the state
                // while sending.
                updateState(StateUpdate(stateLce = ResultHolder(Result.success(null))))

                // Errors thrown by sendFeedback are caught by onError. A null result shows no
                // message and leaves the screen open.
                launchIOCoroutine(
                    onError = {
                        router.showMessage(
                            MessageBundle.Builder.error()
                                .setMessageResId(StringResources.generic_error_msg)
                                .build()
                        )
                    },
                    action = {
                        val result = feedbackSendActions.sendFeedback(
                            email = viewEvent.email,
                            message = viewEvent.body
                        )
                        if (result != null) {
                            router.showMessage(
                                MessageBundle.Builder.success()
                                    .setMessage(result.description)
                                    .build()
                            )
                            router.close()
                        }
                    }
                )
            }
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
