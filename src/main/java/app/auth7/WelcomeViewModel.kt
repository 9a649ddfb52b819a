/*
 * Handles welcome-screen events. ProcessEntrance launches SessionResetCoroutine, which works on
 * this view model's public dependencies. StopEntranceEvent stops the entrance interactor, and
 * StartRegistrationFlow opens set-password for registration. BackToWelcome clears session memory
 * and reopens the welcome screen.
 */
package app.auth7

import app.auth.events.BackToWelcome
import app.auth.events.PinViewEvent
import app.auth.events.ProcessEntrance
import app.auth.events.StartRegistrationFlow
import app.auth.events.StopEntranceEvent
import app.dispatch9.CoroutinesDispatcherProvider
import app.service.TokenCache
import mappers.toAuthMethod
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.AppUpdateActions
import ru.telvoro.sso.FeatureToggleActions
import ru.telvoro.sso.WelcomeActions
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.navigation.Router
import app.auth5.SsoSessionStorage

class WelcomeViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    val appUpdateActions: AppUpdateActions,
    val entranceInteractor: EntranceInteractor,
    val authDataStorage: AuthDataStorage,
    val sessionManager: TokenCache,
    val sessionMemory: SsoSessionStorage,
    val featureToggleActions: FeatureToggleActions,
    val welcomeActions: WelcomeActions,
    val router: Router,
) : BaseViewModel<Unit, CoreViewEvent>(dispatcherProvider = dispatcherProvider) {
    fun handleViewEvent(viewEvent: PinViewEvent) {
        // The flag is set on every event, so it is true only while the latest event is
        // StopEntranceEvent.
        sessionMemory.isChangeQuickLoginFlow = viewEvent == StopEntranceEvent
        when (viewEvent) {
            is ProcessEntrance -> {
                // The empty onError means a failure during the reset is dropped without any
                // logging or state change.
                launchCoroutine(onError = { }) {
                    SessionResetCoroutine(this@WelcomeViewModel, viewEvent).run()
                }
            }
            is StopEntranceEvent -> {
                entranceInteractor.stop()
            }
            is StartRegistrationFlow -> {
                // The registration type sets both the auth method and the Registration flow type.
                router.openSetPasswordFlow(
                    toAuthMethod(viewEvent.registrationType),
                    SetPasswordFlowTypeEntity.Registration(viewEvent.registrationType),
                )
            }
            is BackToWelcome -> {
                // The silent-auth flag survives the clear; everything else in session memory is
                // wiped.
                val shouldTrySilentAuth = sessionMemory.shouldTrySilentAuth
                sessionMemory.clear()
                sessionMemory.shouldTrySilentAuth = shouldTrySilentAuth
                welcomeActions.openWelcomeFrom(viewEvent.entryPoint)
            }
        }
    }
    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PinViewEvent makes this cast throw ClassCastException.
        val viewEvent = event as PinViewEvent
        handleViewEvent(viewEvent)
    }
}
