/*
 * Drives the short-code login screen: digits from CodeNumEnteredEvent build codeValue until it
 * reaches codeLength, and the full code is then sent to EntranceInteractor.entrance. A startup job
 * checks whether this is a first login and waits 800 ms, and code submission joins that job first,
 * so entrance never starts before the job ends. Biometric login goes through startBiometricAuth,
 * whose prompt callback runs verifyPassword. The isLoading flag gates most events while a
 * submission is in flight, and canNavigate is cleared before an automatic biometric attempt and
 * set again after a successful one.
 */
package app.auth7

import androidx.fragment.app.FragmentActivity
import app.auth.events.CodeNumEnteredEvent
import app.auth.events.BiometricClickEvent
import app.auth.events.DismissEvent
import app.auth.events.DocumentsEvent
import app.auth.events.ForgotCodeEvent
import app.auth.events.LogoutEvent
import app.auth.events.ResendCodeEvent
import app.auth.events.ScreenEvent
import app.auth.events.SecurityEvent
import app.auth.state2.EnterShortCodeViewState
import app.common.result.MultiRoleHolder
import app.coroutines12.DelayHelper
import app.dispatch9.CoroutinesDispatcherProvider
import app.prirelix.amount.ErrorConsumer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.network.NetworkManager
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.sso.AppUpdateActions
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.VelveLiaV2Actions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.PopupActions
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.AuthByPinUseCase
import ru.telvoro.sso.domain.interactor.BiometricLoginInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.event.EnterShortCodeViewEvent
import ru.telvoro.sso.presentation.navigation.Router
import ralbelio.AccountTransfersViewModel

/**
 * The initial codeLength comes from stored preferences and falls back to 4. Biometrics are offered
 * only when they are available, enabled and a PIN is set.
 */
class EnterShortCodeViewModel(
    internal val router: Router,
    internal val logoutInteractor: LogoutInteractor,
    internal val entranceInteractor: EntranceInteractor,
    private val biometricsDecryptor: MultiRoleHolder,
    dispatchersProvider: CoroutinesDispatcherProvider,
    private val biometricLoginInteractor: BiometricLoginInteractor,
    internal val authByPinUseCase: AuthByPinUseCase,
    internal val resourceManager: ResourceManager,
    internal val nonFatalLogger: NonFatalLogger,
    internal val analyticsManager: AnalyticsManager,
    internal val ssoPreferences: SsoPreferences,
    internal val velveLiaV2Actions: VelveLiaV2Actions,
    internal val biometricsActions: BiometricsActions,
    private val configsActions: ConfigsActions,
    internal val onePinInformationInteractor: OnePinInformationInteractor,
    private val networkManager: NetworkManager,
    internal val networkActions: NetworkActions,
    private val popupActions: PopupActions,
    pinManager: SecureSessionStorage,
    internal val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults,
    private val appUpdateActions: AppUpdateActions
) : BaseViewModel<EnterShortCodeViewState, EnterShortCodeViewEvent>(
    initialState = EnterShortCodeViewState(
        codeValue = "",
        isLoading = false,
        codeLength = pinManager.prefs.getInt("sso_pin_length_pr_key", 4),
        errorMessage = null,
        isBiometricsAvailable = biometricsActions.isBiometricsAvailable() && biometricsActions.isBiometricsEnabled() && onePinInformationInteractor.isPinSet(),
        isFirstLogin = false,
        canNavigate = true
    ),
    dispatchersProvider = dispatchersProvider
) {
    // Kotlin runs init blocks and property initializers in declaration order, so these calls
    // happen before loadingJob starts, and the popup is shown last.
    init {
        analyticsManager.trackOtpShown()
        velveLiaV2Actions.onChecksStarted()
    }

    // The empty ErrorConsumer swallows failures in this job, so a join on it still returns. The
    // 800 ms delay sets a minimum wait before any code submission proceeds.
    private val loadingJob: Job = launchCoroutine(
        errorConsumer = ErrorConsumer { },
        dispatchBlock = {
            val isFirstLogin = entranceInteractor.isFirstLogin()
            updateState { it.copy(isFirstLogin = isFirstLogin) }
            if (isFirstLogin) analyticsManager.trackOtpShown()
            velveLiaV2Actions.onChecksStarted()
            DelayHelper.delay(800L)
        }
    )

    init {
        popupActions.showPopup()
    }

    // After a successful biometric login, opens transfers, waits 800 ms and then restores
    // canNavigate, which ScreenEvent clears before prompting.
    internal suspend fun verifyPassword(password: String) {
        biometricLoginInteractor.loginWithBiometrics(SecretPasswordEntity(password))
        router.openTransfers()
        DelayHelper.delay(800L)
        updateState { it.copy(canNavigate = true) }
    }

    private fun startBiometricAuth() {
        // No prompt is shown while a code submission is loading.
        if (stateData.isLoading) return
        // Dismisses the current top notification before prompting.
        networkActions.getTopNotification().id.let {
            notificationInteractor.dismiss(it)
        }

        // Without network, returns without showing the prompt.
        if (networkManager.isNetworkAvailable().not()) {
            launchCoroutine { }
            return
        }

        analyticsManager.trackScreenEntered()
        // first holds the biometrics actions, second the activity reference for the prompt
        biometricsDecryptor.let {
            (it.first as BiometricsActions).launchBiometricsPrompt(
                activityRef = it.second as WeakReference<FragmentActivity>,
                callback = { password ->
                    launchCoroutine {
                        verifyPassword(password)
                    }
                }
            )
        }
    }

    override fun perform(event: EnterShortCodeViewEvent) {
        when (event) {
            is LogoutEvent -> {
                // Logout navigation is ignored during loading.
                if (stateData.isLoading.not()) {
                    analyticsManager.trackFaceIdShown()
                    router.openDeepLink(
                    AccountTransfersViewModel(
                        configsActions.getSmsScreenLogoutMessage(),
                        this
                    )
                )
                }
            }
            is ResendCodeEvent -> {
                // Resend clears the typed code and the error, but not during loading.
                if (stateData.isLoading.not()) {
                    updateState { it.copy(codeValue = "", errorMessage = null) }
                }
            }
            is SecurityEvent -> {
                router.openSecurity()
            }
            is CodeNumEnteredEvent -> {
                val newValue = event.num
                // Digits are ignored while loading or once the code is already full.
                if (stateData.isLoading.not() && stateData.codeValue.length != stateData.codeLength) {
                    updateState { it.copy(codeValue = it.codeValue + newValue) }
                    // Submits when this digit completes the code: with codeLength 4 and "123"
                    // typed, digit 7 gives "1237" and sets isLoading.
                    if (stateData.codeValue.length == stateData.codeLength) {
                        updateState { it.copy(isLoading = true) }

                            // loadingJob.join() makes entrance wait for the startup check and
                            // delay, and codeValue is read from state when entrance is called,
                            // after the join.
                            launchCoroutine(
                                errorConsumer = ErrorConsumer {
                                    // On failure the code is cleared and loading ends so the user
                                    // can retype; on success isLoading is left set here.
                                    updateState { state -> state.copy(codeValue = "", isLoading = false) }
                                },
                                dispatchBlock = {
                                    loadingJob.join()

                                    ssoPreferences.onLoginStarted()
                                    entranceInteractor.entrance(
                                        SecretPasswordEntity(stateData.codeValue)
                                    )
                                }
                            )
                    }
                }
            }
            is ForgotCodeEvent -> {
                // Forgot-code only clears the error message here.
                updateState { it.copy(errorMessage = null) }
            }
            is DocumentsEvent -> {
                router.openDocuments()
            }
            is BiometricClickEvent -> {
                analyticsManager.trackScreenLeft()
                // Tracks leaving the screen, then tries biometrics under the same loading and
                // network checks.
                startBiometricAuth()
            }
            is ScreenEvent -> {
                // An automatic biometric start on this event needs network and no pending required
                // update.
                if (networkManager.isNetworkAvailable() && !appUpdateActions.isUpdateRequired()) {
                    updateState { it.copy(canNavigate = false) }
                    startBiometricAuth()
                }
            }
            is DismissEvent -> {
                updateState { it.copy(errorMessage = null) }
            }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
