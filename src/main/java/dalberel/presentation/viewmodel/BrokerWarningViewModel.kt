/*
 * Loads the broker introduction messages once, when the view model is created, and turns each one
 * into annotated text, using a bundled string resource when a message or its template is missing.
 * The state begins as Loading. After the load, the five texts and the current state go to
 * MessagesLoadedUseCase, which produces the next state. Load errors go to handleLoadMessagesError.
 * The only view event, a back click, closes the screen through the router.
 */
package dalberel.presentation.viewmodel

import androidx.annotation.StringRes
import app.ui.compose11.AnnotatedText
import ru.telvoro.dalberel.MessagesActions
import ru.telvoro.dalberel.R
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningEvent
import ru.telvoro.dalberel.presentation.model.warning.BrokerWarningState
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class BrokerWarningViewModel(
    internal val router: Router,
    internal val messagesActions: MessagesActions,
    internal val resourceManager: ResourceManager,
) : BaseViewModel<BrokerWarningState, BrokerWarningEvent>(
    BrokerWarningState.Loading
) {

    init {
        updateState { BrokerWarningState.Loading }

        // handleLoadMessagesError is passed as the handler for errors thrown inside this block,
        // including errors from the load call.
        launchCoroutine(errorHandler = ::handleLoadMessagesError) {
            messagesActions.load(
                messageCategory = BrokerMessage.Category.BROKER_INTRO,
                messageCode = BrokerMessage.Code.INTRO,
            ).let { messageResult ->
                updateState {
                    // Each text is looked up by its key through the private get overload below.
                    // For example, if there is no BrokerMessage.DISCLAIMER entry, the disclaimer
                    // comes from R.string.broker_warning_disclaimer.
                    MessagesLoadedUseCase(
                        currentState = this,
                        fullRisk = messageResult.messages.get(
                            key = BrokerMessage.FULL_RISK,
                            defaultResId = R.string.broker_warning_full_risk,
                        ),
                        disclaimer = messageResult.messages.get(
                            key = BrokerMessage.DISCLAIMER,
                            defaultResId = R.string.broker_warning_disclaimer,
                        ),
                        info = messageResult.messages.get(
                            key = BrokerMessage.INFO,
                            defaultResId = R.string.broker_warning_info,
                        ),
                        acquaintAgreement = messageResult.messages.get(
                            key = BrokerMessage.ACQUAINT_AGREEMENT,
                            defaultResId = R.string.broker_warning_acquaint_agreement,
                        ),
                        longStrategy = messageResult.messages.get(
                            key = BrokerMessage.LONG,
                            defaultResId = R.string.broker_warning_long_strategy,
                        ),
                    )
                }
            }
        }
    }

    override fun perform(viewEvent: BrokerWarningEvent) {
        when (viewEvent) {
            BrokerWarningEvent.BackClick -> {
                router.close()
            }
        }
    }

    /**
     * This overload takes a resource id as a second parameter. The one-argument get(key) inside it
     * resolves to the Map member, so it does not call itself.
     */
    private fun Map<String, BrokerMessage>.get(
        key: String,
        @StringRes defaultResId: Int,
    ): AnnotatedText {
        // This is null when the map has no entry for the key, and the fallback below then applies.
        val message = get(key)

        // Falls back to the bundled string when the message has no template
        val template = message?.template ?: resourceManager.getString(defaultResId)

        // The template string is wrapped as it stands, whether it came from the message or from
        // resources.
        return AnnotatedText(template)
    }
}
