/*
 * Backs the screen for confirming a close: at construction it loads the close messages into state,
 * and the success title and description later come from that state. A close click runs the
 * interactor call, then shows a success screen built from those texts, and exits the flow once
 * that screen reports it was closed. A do-not-close click only navigates back. The loading flag on
 * the close button is cleared on both the failure path and the success path.
 */
package brasavo.viewmodel

import elrarix.ids.BrokerDrawableIds
import app.jalraria.JalraRiaStrings
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.SuccessScreenActions
import ru.telvoro.jalraria.domain.interactor.JalraRiaInteractor
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoCardAnalytics
import ru.telvoro.jalraria.presentation.model.close.BrasaVoCloseState
import ru.telvoro.jalraria.presentation.model.close.BrasaVoCloseViewEvent
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.textOrEmpty
import app.resources8.ViennaColorIds

public class BrasaVoCloseViewModel(
    private val analytics: BrasaVoCardAnalytics,
    internal val messagesActions: MessagesActions,
    private val router: Router,
    private val interactor: JalraRiaInteractor,
    private val successScreenActions: SuccessScreenActions,
    internal val resourceManager: ResourceManager
) : BaseViewModel<BrasaVoCloseState, CoreViewEvent>(BrasaVoCloseState()) {

    init {
        // The failure consumer is empty, so a failed message load leaves the default
        // BrasaVoCloseState in place with no error shown.
        launchCoroutine(ConsumerForAll { }) { loadCloseMessages() }
    }

    /**
     * Any event that is not a BrasaVoCloseViewEvent fails the cast with a ClassCastException.
     */
    public override fun perform(event: CoreViewEvent): Unit =
        onViewEvent(event as BrasaVoCloseViewEvent)

    public fun onViewEvent(viewEvent: BrasaVoCloseViewEvent) {
        when (viewEvent) {
            is BrasaVoCloseViewEvent.CloseButtonClick -> {
                analytics.trackFaqClick()
                updateState { copy(isCloseButtonLoading = true) }
                // If the interactor call fails, this consumer clears the spinner so the button can
                // be pressed again.
                launchCoroutine(ConsumerForAll { updateState { copy(isCloseButtonLoading = false) } }) {
                    interactor.loadBrasaVo()
                    // The flag is cleared before moveToSuccess because that call keeps collecting
                    // results and does not return promptly.
                    updateState { copy(isCloseButtonLoading = false) }
                    moveToSuccess(
                        successTitle = textOrEmpty(stateData.successTitle?.template),
                        successDescription = textOrEmpty(stateData.successDescription?.template)
                    )
                }
            }

            is BrasaVoCloseViewEvent.DoNotCloseButtonClick -> router.back()
        }
    }

    private suspend fun loadCloseMessages() {
        val closeState = messagesActions.loadCloseMessages()
        // The loaded state replaces the whole current state, including isCloseButtonLoading,
        // rather than being merged into it.
        updateState { closeState }
    }

    /**
     * Builds the success screen parameters from the given texts, a fixed button title, an icon and
     * a resolved colour. It then opens the screen and stays suspended while collecting its
     * results.
     */
    private suspend fun moveToSuccess(
        successTitle: String,
        successDescription: String
    ) {
        val primaryButtonTitle =
            JalraRiaStrings.jalraria_success_button_title
        val buttonTitle = primaryButtonTitle
            .let(SuccessScreenParams.MainButton.FirstButton::CustomFirstButton)
        val content = SuccessScreenParams.Content(successTitle, buttonTitle, successDescription)
        val image = SuccessScreenParams.VisualContent.StaticPicture(
            BrokerDrawableIds.elrarix_ic_success_close,
            resourceManager.getColor(ViennaColorIds.vienna_constant_pastel_manila3)
        )
        successScreenActions.loadSuccessScreen(
            SuccessScreenParams(content = content, visualContent = image)
        )
        successScreenActions.observeSuccessResult().collect {
            // Other success-screen events are ignored; only the close event leaves the flow
            // through router.exit().
            if (it == SuccessScreenEvent.SuccessScreenClosed) {
                router.exit()
            }
        }
    }
}
