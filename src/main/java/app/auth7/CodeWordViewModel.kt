/*
 * Handles the code word screen. Edits are stored and clear any error. Proceed trims and checks the
 * word, then verifies it against publicKey in a coroutine. Other events either navigate or clear
 * errors. A success event is tracked once when the view model is built.
 */
package app.auth7

import app.auth.events.CodeWordBackClickedEvent
import app.auth.events.CodeWordSupportClickedEvent
import app.auth.events.CodeWordValueChanged
import app.auth.events.CodeWordViewEvent
import app.auth.events.ProceedClickedEvent
import app.auth.events.RetryClickedEvent
import app.auth.events.SecurityClickedEvent
import app.auth.state2.CodeWordViewState
import app.common.ShowDefaultError
import app.auth4.SsoStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.domain.interactor.CodeWordInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.navigation.Router

class CodeWordViewModel(
    val codeWordInteractor: CodeWordInteractor,
    val router: Router,
    val publicKey: String,
    val resourceManager: ResourceManager,
    val nonFatalLogger: NonFatalLogger,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<CodeWordViewState, CoreViewEvent>(CodeWordViewState("", null, false, true)) {

    init {
        analyticsManager.trackSuccess()
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CodeWordViewEvent)
    }

    fun handleViewEvent(viewEvent: CodeWordViewEvent) {
        when (viewEvent) {
            is CodeWordValueChanged -> updateState {
                // Every change clears both the text error and the network-error flag, so stale
                // errors vanish as the user types.
                copy(codeword = viewEvent.value, error = null, isNetworkError = false)
            }
            CodeWordBackClickedEvent -> router.openPushSettings()
            ProceedClickedEvent -> {
                // Whitespace-only input counts as empty and shows the error without a network
                // call; only the trimmed copy is sent, and the stored text is not changed.
                val codeword = stateData.codeword.trim()
                if (codeword.isEmpty()) {
                    updateState {
                        copy(error = resourceManager.getString(SsoStrings.sso_codeword_empty_error_message))
                    }
                    return
                }

                // Failures go to ShowDefaultError; nothing here handles a successful result.
                launchCoroutine(onError = ShowDefaultError::invoke) {
                    codeWordInteractor.verifyCodeWord(codeword, publicKey)
                }
            }
            SecurityClickedEvent -> router.openSecurity()
            CodeWordSupportClickedEvent -> router.openSupportChat()
            // Retry only clears the error flags; it does not send the code word again.
            RetryClickedEvent -> updateState {
                copy(error = null, isNetworkError = false)
            }
        }
    }
}
