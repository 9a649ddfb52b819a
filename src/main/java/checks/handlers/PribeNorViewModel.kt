/*
 * Runs a screen that chooses among asking for a permission, requesting an install, opening the
 * password screen and starting identification, based on two inputs: the needsPermission flag and
 * configActions.isBiometricsEnabled(). The same two inputs also build the initial state and decide
 * whether analytics is on. View events come in through perform and are passed to handleEvent.
 * Identification and verification errors run on coroutines started with launchCoroutine. A
 * VerificationError goes to ScreenErrorHandler with case 0, which reads this class's
 * nonFatalLogger and router, so those must stay public properties.
 */
package checks.handlers

import app.biometrics.auth.BiometricsStringIds
import app.continuations.MultiCaseSuspendLambda
import app.coroutines6.SuspendCaseLambda
import additionalinfo.models.SwitchExceptionConsumer
import banner2.CardNameTransform
import ru.telvoro.valnovia.di.ConfigActions
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.infrastructure.nonfatal.NonFatalLogger
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorEvent
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorState
import ru.telvoro.valnovia.presentation.model.pribenor.RequestEbsInstallCommand
import ru.telvoro.valnovia.presentation.model.pribenor.RequestPermissionCommand
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The base class receives the initial state built from needsPermission and isBiometricsEnabled()
 * before the init block runs. This means startIdentification can already update that state during
 * construction.
 */
public final class PribeNorViewModel(startImmediately: Boolean, analyticsManager: ValnoViaAnalyticsManager, val router: Router, val needsPermission: Boolean, val configActions: ConfigActions, val resourceManager: ResourceManager, val nonFatalLogger: Lazy<NonFatalLogger>, val repository: ValnoViaRepository): BaseViewModel(PribeNorState.provideInitialState(needsPermission, configActions.isBiometricsEnabled())) {

    init {
        // When startImmediately is true, identification starts during construction, so the first
        // state update and coroutine launch happen before any view event arrives.
        if (startImmediately) {
            startIdentification()
        }

        // Analytics stays off only when both conditions are false. For example,
        // needsPermission=false with biometrics disabled gives false, while either one being true
        // gives true.
        analyticsManager.setAnalyticsEnabled(needsPermission || configActions.isBiometricsEnabled())
    }

    public fun handleEvent(viewEvent: PribeNorEvent) {
        // The branches cover each PribeNorEvent subtype handled here, and each event produces a
        // single reaction.
        when (viewEvent) {
            is PribeNorEvent.ProceedClicked -> {
                // When biometrics is enabled, identification starts at once and needsPermission is
                // ignored. Only when it is disabled does needsPermission decide between queueing a
                // permission request and queueing the install command before opening the password
                // screen.
                if (!configActions.isBiometricsEnabled()) {
                    if (needsPermission) {
                        // The result of this request returns as a PermissionGranted or
                        // PermissionDenied event, handled below.
                        commands.enqueue(RequestPermissionCommand)
                    } else {
                        commands.enqueue(RequestEbsInstallCommand)
                        router.openPasswordScreen()
                    }
                } else
                    startIdentification()
            }
            is PribeNorEvent.PermissionGranted -> {
                startIdentification()
            }
            is PribeNorEvent.PermissionDenied -> {
                // With shouldShowRational true, only a message is shown and the flow stays open.
                // With false, the password screen opens first and then the flow is closed.
                if (viewEvent.shouldShowRational)
                    router.showMessage(BiometricsStringIds.valnovia_permission_denied)
                else {
                    router.openPasswordScreen()
                    router.closeFlow()
                }
            }
            is PribeNorEvent.VerificationSuccess -> {
                // The secret is stored through the repository before any navigation, and the state
                // update runs last, after both router calls.
                val secret = viewEvent.secret
                repository.setPhoneNumber(secret)
                router.openPasswordScreen()
                router.openUrl(secret)
                updateState(CardNameTransform(20))
            }
            is PribeNorEvent.VerificationError -> {
                // Case 0 of ScreenErrorHandler is the branch that casts its view model to
                // PribeNorViewModel, so this index must stay 0. The error code from the event is
                // passed to the suspend lambda together with this view model.
                launchCoroutine(ScreenErrorHandler(this, 0), MultiCaseSuspendLambda(this, viewEvent.errorCode, null, 11))
            }
        }
    }

    /**
     * Called from init, from ProceedClicked when biometrics is enabled, and from
     * PermissionGranted. The state is updated synchronously before the coroutine is launched, so
     * the view sees the change even if the coroutine fails right away.
     */
    public fun startIdentification() {
        updateState(CardNameTransform(21))
        launchCoroutine(SwitchExceptionConsumer(this, 19), SuspendCaseLambda(this, null, 12))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PribeNorEvent throws ClassCastException here.
        handleEvent(event as PribeNorEvent)
    }
}
