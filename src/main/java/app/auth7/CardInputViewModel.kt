/*
 * Holds the state of a card-entry screen, starting with an empty last-used value, no loading flag
 * and no description. It turns view events into state updates, background tasks, analytics calls
 * and router navigation. Events arrive through perform, which hands them to handleEvent. Value
 * edits go through updateState, while a proceed tap starts ProceedTask with ErrorCatcher of kind
 * 0, but only when no load is running. Construction itself records an analytics event and launches
 * one task.
 */
package app.auth7

import app.auth.events.AllowClicked
import app.auth.events.CameraPermissionGranted
import app.auth.events.CameraPermissionRequest
import app.auth.events.CardValueChanged
import app.auth.events.DenyClicked
import app.auth.events.PrivacyDenied
import app.auth.events.ProceedClicked
import app.auth.events.RestoreResultClosed
import app.auth.events.SecurityClicked
import app.auth.state2.CardInputViewState
import auth2.AccessDecision
import commands.ShowLoaderCommand
import common.OnViewEdited
import app.coroutines.tasks.SuspendTaskLambda
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.ZendeVikActions
import ru.telvoro.sso.domain.interactor.AuthByCardUseCase
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.event.CardInputViewEvent
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.navigation.Router

class CardInputViewModel(
    private val recoveryFlowType: RestoreAccessFlowType,
    internal val router: Router,
    internal val authByCardUseCase: AuthByCardUseCase,
    internal val nonFatalLogger: NonFatalLogger,
    private val zendeVikActions: ZendeVikActions,
    internal val analyticsManager: AnalyticsManager
) : BaseViewModel<CardInputViewState, CoreViewEvent>(
    CardInputViewState(
        lastUsedData = "",
        isLoading = false,
        description = null
    )
) {

    init {
        analyticsManager.trackSmsResend()
        // Runs at construction, after the analytics call above, so this task is launched before
        // any view event can be handled.
        launchCoroutine(task = SuspendTaskLambda(this, null, 5))
    }

    fun handleEvent(viewEvent: CardInputViewEvent) {
        when (viewEvent) {
            is RestoreResultClosed -> router.openRestoreAccessResult(recoveryFlowType)
            is CardValueChanged ->
                updateState(OnViewEdited(viewEvent, 6))
            is SecurityClicked -> router.openSecurity()
            is ProceedClicked -> {
                // Ignore repeated taps while a request is already running
                if (stateData.isLoading) return
                // Failures of ProceedTask are handed to an ErrorCatcher built with this view model
                // and kind 0.
                launchCoroutine(
                    catcher = ErrorCatcher(this, 0),
                    task = ProceedTask(this, null)
                )
            }
            is CameraPermissionRequest -> analyticsManager.trackAppOpened()
            // Unlike AllowClicked, reaching the splash screen through this event records no
            // analytics.
            CameraPermissionGranted -> router.openSplash()
            is AllowClicked -> {
                analyticsManager.trackButtonTap(AccessDecision.ALLOW)
                router.openSplash()
            }
            is PrivacyDenied -> {
                analyticsManager.trackButtonTap(AccessDecision.DENY)
                router.openPrivacy()
            }

            is DenyClicked -> {
                // Records the deny decision only; unlike PrivacyDenied, no navigation follows.
                analyticsManager.trackButtonTap(AccessDecision.DENY)
            }
        }
    }

    fun showMessage(messageRes: Int) {
        // The command goes out on commands before the router is asked to show the message
        // resource.
        commands.send(ShowLoaderCommand)
        router.showMessageRes(messageRes)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CardInputViewEvent throws ClassCastException here.
        handleEvent(event as CardInputViewEvent)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs only after the base class has finished its own clearing.
        zendeVikActions.startWellaVan()
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
