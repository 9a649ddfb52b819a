/*
 * Drives the secret word screen: perform turns each view event into a state update or a router
 * call. The change event stores the raw text. Submit trims it and flags an empty result as an
 * error. Otherwise it sends the trimmed word as a chain step in a coroutine and opens the allowed
 * steps from a non-null Steps response. Proceed uses the steps given at construction, while back
 * goes to settings and close ends the flow.
 */
package app.auth.mapping

import app.authentication.events.BackEvent
import app.authentication.events.CloseEvent
import app.authentication.events.ProceedEvent
import ru.telvoro.authentication.presentation.event.SecretWordChangedEvent
import app.authentication.events.SubmitEvent
import app.authsession.AuthSessionStore
import auth.mapping.SecretWordViewState
import ru.telvoro.authentication.SecretWordActions
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.SecretWordViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * ViewModel для экрана ввода секретного слова.
 */
class SecretWordViewModel(
    internal val router: Router,
    internal val chainFlowInteractor: ChainFlowInteractor,
    internal val authenticationMemory: AuthSessionStore,
    internal val secretWordActions: SecretWordActions,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    private val nextSteps: List<ChainStepEntity>?,
    internal val crashlytics: Crashlytics,
    ) : BaseViewModel<SecretWordViewState, SecretWordViewEvent>(SecretWordViewState("", false, null)) {

    override fun perform(event: SecretWordViewEvent) {
        when (event) {
            is SecretWordChangedEvent -> {
                updateState { copy(secretWordValue = event.value) }
            }
            is SubmitEvent -> {
                // Example: "  " trims to empty and sets the error flag, while " word " is sent as
                // "word" and state keeps the spaces.
                val secretWord = stateData.secretWordValue.trim()
                if (secretWord.isEmpty()) {
                    updateState { copy(showInvalidErrorMessage = true) }
                    return
                }

                // Failures in the coroutine are passed to crashlytics.logException; this branch
                // never sets the error flag back to false.
                launchCoroutine({ error -> crashlytics.logException(error) }) {
                    val response = chainFlowInteractor.executeStep(
                        ChainStepEntity.SecretWord(secretWord)
                    ) as ChainResponseEntity.Steps?
                    if (response != null) {
                        router.showSelectedItems(response.allowedSteps)
                    }
                }
            }
            is ProceedEvent -> {
                // With null or empty next steps the router goes back instead of opening a list.
                if (nextSteps.isNullOrEmpty()) router.navigateBack() else router.showSelectedItems(nextSteps)
            }
            is BackEvent -> {
                router.openSettings()
            }
            is CloseEvent -> {
                router.closeFlow()
            }
        }
    }
}
