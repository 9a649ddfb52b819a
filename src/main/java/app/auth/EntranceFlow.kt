/*
 * Drives the entrance sequence as ActionChainNode steps, each invoked with itself as argument.
 * Most steps jump straight to a named successor. Only configStep and logoutStep forward through
 * next, which reset() sets by linking all twelve steps in array order. Steps reach later-declared
 * fields only inside lambdas, so no step may run during construction.
 */
package app.auth

import android.os.Handler
import app.auth5.SessionMemory
import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.EntranceActions
import ru.telvoro.sso.NotificationsActions
import ru.telvoro.sso.RootCheckActions
import ru.telvoro.sso.domain.interactor.AutoAuthCredentialsInteractor
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import ru.telvoro.sso.presentation.navigation.Router

class EntranceFlow(
    private val rootCheckActions: RootCheckActions,
    private val entranceActions: EntranceActions,
    private val prefs: SsoPreferences,
    private val router: Router,
    private val pinManager: SecureSessionStorage,
    private val authDataStorage: AuthDataStorage,
    private val biometricsActions: BiometricsActions,
    private val intentSecretHandler: DeeplinkIntentTokenHandler,
    private val dataCipher: DataCipher,
    private val sessionMemory: SessionMemory,
    private val logoutInteractor: LogoutInteractor,
    private val onePinInformationInteractor: OnePinInformationInteractor,
    private val onePinSetupInteractor: OnePinSetupInteractor,
    private val notificationsActions: NotificationsActions,
    private val configActions: ConfigsActions,
    private val autoAuthCredentialsInteractor: AutoAuthCredentialsInteractor
) : EntranceInteractor {

    /**
     * When true, biometricStep hands off to biometric setup instead of continuing to
     * rootCheckStep; stop() clears it.
     */
    private var loginPending = false

    private val sessionStep = ActionChainNode(
        ActionLambda {
            // Marks the session as a regular user, then reaches the main screen; it is entered
            // from rootCheckStep's callback.
            sessionMemory.setCurrentUserType(UserType.USER)
            mainScreenStep.action.invoke(mainScreenStep)
        }
    )

    private val biometricStep = ActionChainNode(
        ActionLambda {
            // Sets the PIN from the client's base64 password. The rest of this step runs only in
            // the callback, after auto-auth credentials are cleared.
            onePinSetupInteractor.setupPinFromProvidedValues(ClientManager.getClient().passwordBase64) {
                autoAuthCredentialsInteractor.clearAutoAuthCredentials()
                val biometricsAvailable = biometricsActions.isBiometricsAvailable()
                if (!biometricsAvailable) {
                    onePinInformationInteractor.clearSavedClientId()
                }
                when {
                    loginPending -> entranceActions.startBiometricSetup()
                    else -> rootCheckStep.action.invoke(rootCheckStep)
                }
            }
        }
    )

    private val rootCheckStep = ActionChainNode(
        ActionLambda {
            // The chain continues to sessionStep only through runRootCheck's callback; if that
            // callback never fires, the chain stops here.
            rootCheckActions.runRootCheck { sessionStep.action.invoke(sessionStep) }
        }
    )

    private val deeplinkStep = ActionChainNode(
        ActionLambda {
            // QUICK_LOAD starts quick authorization and any other intent type starts a quick PIN
            // reset. Both are posted 300 ms later through a no-argument Handler, which needs a
            // Looper on the calling thread.
            if (intentSecretHandler.intentType == IntentType.QUICK_LOAD) {
                Handler().postDelayed({
                    entranceActions.startQuickAuthorization()
                }, 300)
            } else {
                Handler().postDelayed({
                    entranceActions.startQuickResetPin()
                }, 300)
            }
        }
    )

    private val notificationStep = ActionChainNode(
        ActionLambda {
            // The main screen follows the notifications screen's callback, or is reached at once
            // when no permission request is needed.
            if (notificationsActions.isNeedRequestPermission()) {
                router.openInitialNotificationsScreen {
                    mainScreenStep.action.invoke(mainScreenStep)
                }
            } else {
                mainScreenStep.action.invoke(mainScreenStep)
            }
        }
    )

    private val mainScreenStep = ActionChainNode(
        ActionLambda {
            // Terminal step: it records that the first launch is registered and clears the
            // silent-auth-on-start flag, then navigates; it ignores next.
            sessionMemory.setFirstLaunchAppRegistered(true)
            sessionMemory.setSilentAuthLaunchedOnStart(false)
            entranceActions.goToMainScreen()
        }
    )

    private val pinSetupStep = ActionChainNode(
        ActionLambda {
            // Opens PIN creation only when no PIN is stored. The first lambda clears the saved
            // client id and the trailing one continues to notificationStep.
            if (!pinManager.isPinSet) {
                router.openInitialPinCodeScreen({
                    onePinInformationInteractor.clearSavedClientId()
                }) {
                    notificationStep.action.invoke(notificationStep)
                }
            } else {
                notificationStep.action.invoke(notificationStep)
            }
        }
    )

    private val onePinStep = ActionChainNode(
        ActionLambda {
            pinSetupStep.action.invoke(pinSetupStep)
        }
    )

    private val demoStep = ActionChainNode(
        ActionLambda {
            // The demo path needs both restored demo params and a debug build. It sets
            // skip-authorization and opens the PIN screen after 1000 ms, ending the chain there.
            if (configActions.isDemoParamsRestored() &&
                BuildConfig.IS_DEBUG_BUILD
            ) {
                sessionMemory.setSkipAuthorization(true)
                Handler().postDelayed({
                    entranceActions.openPinScreen(true)
                }, 1000)
            } else {
                deeplinkStep.action.invoke(deeplinkStep)
            }
        }
    )

    private val autoAuthStep = ActionChainNode(
        ActionLambda {
            when {
                // With auth data set up, the step records whether silent auth is worth trying from
                // biometric readiness and goes to onePinStep; otherwise it goes to demoStep.
                authDataStorage.isSetup -> {
                    sessionMemory.setShouldTrySilentAuth(
                        biometricsActions.isReadyForSilentAuth()
                    )
                    onePinStep.action.invoke(onePinStep)
                }

                else -> demoStep.action.invoke(demoStep)
            }
        }
    )

    /**
     * Its successor comes only from reset(). The explicit type lets the lambda refer to its own
     * property.
     */
    private val configStep: ActionChainNode =
        ActionChainNode(ActionLambda { configStep.next.action.invoke(configStep.next) })

    private val logoutStep: ActionChainNode =
        ActionChainNode(ActionLambda { logoutStep.next.action.invoke(logoutStep.next) })

    override fun start() {
        sessionMemory.setCurrentUserType(UserType.USER)
        mainScreenStep.action.invoke(mainScreenStep)
    }

    override fun stop() {
        // Turns on the changed quick-login flow and clears loginPending, then re-enters at
        // onePinStep so the PIN and notification steps run again.
        sessionMemory.setChangeQuickLoginFlow(true)
        loginPending = false
        onePinStep.action.invoke(onePinStep)
    }

    override fun clear() {
        sessionMemory.setCurrentUserType(UserType.USER)
        sessionMemory.setEntranceCompleted(true)
        mainScreenStep.action.invoke(mainScreenStep)
    }

    override fun reset() {
        // Array order fixes next, which only configStep (to biometricStep) and logoutStep (to
        // autoAuthStep) read.
        val startPoint = arrayOf(
            configStep,
            biometricStep,
            pinSetupStep,
            rootCheckStep,
            logoutStep,
            autoAuthStep,
            notificationStep,
            mainScreenStep,
            onePinStep,
            demoStep,
            deeplinkStep,
            sessionStep
        ).chainSteps()
        startPoint.action.invoke(startPoint)
    }

    // Links every step to the one after it and returns the first step.
    private fun Array<out ActionChainNode>.chainSteps(): ActionChainNode {
        // An empty array fails check() with IllegalStateException; reduce needs at least one
        // element.
        check(isNotEmpty())
        // reduce returns next each time, so it becomes prev for the next pair. For example, [a, b,
        // c] sets a.next = b and then b.next = c.
        this.reduce { prev, next -> next.also { prev.next = it } }
        return this.first()
    }
}
