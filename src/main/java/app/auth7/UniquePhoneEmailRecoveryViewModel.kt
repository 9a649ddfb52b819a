/*
 * View model for the unique-phone email recovery screen. It starts in the initial-loading state
 * with an empty login and launches a load when created. Screen events either navigate through the
 * router, track analytics, or relaunch the load. The initial load and a retry use different mode
 * numbers (1 and 0) for the same coroutine and error-consumer classes.
 */
package app.auth7

import app.auth.events.UniquePhoneRecoveryAnalyticsEvent
import app.auth.events.UniquePhoneRecoveryOpenSecurityEvent
import app.auth.events.UniquePhoneRecoveryRestoreAccessEvent
import app.auth.events.UniquePhoneRecoveryRetryEvent
import app.auth.events.UniquePhoneRecoverySupportEvent
import app.auth.state2.UniquePhoneEmailRecoveryState
import auth2.PhoneFlowType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.GetEmailForRecoveryInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.event.UniquePhoneEmailRecoveryEvent
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router
import ui.banner2.ActionDispatcher

class UniquePhoneEmailRecoveryViewModel(
    val router: Router,
    val authInteractor: AuthInteractor,
    val networkActions: NetworkActions,
    val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
    val nonFatalLogger: NonFatalLogger,
    val getEmailForRecoveryInteractor: GetEmailForRecoveryInteractor,
) : BaseViewModel<UniquePhoneEmailRecoveryState, UniquePhoneEmailRecoveryEvent>(
    UniquePhoneEmailRecoveryState(
        login = "",
        isProgress = false,
        isInitialLoading = true
    )
) {

    init {
        // This runs during construction, after the base class has the initial state.
        // deferredStatus is declared after this block, so its lazy delegate is created only after
        // this launch call returns.
        launchCoroutine(UniquePhoneEmailRecoveryErrorConsumer(this, 1), UniquePhoneEmailRecoveryCoroutine(this, 1))
    }

    /**
     * ActionDispatcher(this, 9) is the lazy initializer, so the value is computed on first access
     * and then reused.
     */
    val deferredStatus by lazy(ActionDispatcher(this, 9))

    override fun perform(viewEvent: UniquePhoneEmailRecoveryEvent) {
        when (viewEvent) {
            UniquePhoneRecoveryRestoreAccessEvent -> {
                router.openRestoreAccess(RestoreAccessFlowType.UniquePhone)
            }

            UniquePhoneRecoverySupportEvent -> {
                router.openSupport(SupportScreenEntryPoint.Email)
            }

            UniquePhoneRecoveryOpenSecurityEvent -> {
                router.openSecurity()
            }

            UniquePhoneRecoveryRetryEvent -> {
                with(stateData) {
                    // A retry is ignored while isProgress is true; the return leaves perform
                    // without launching anything.
                    if (isProgress) return
                    // isInitialLoading is set before the relaunch, so the screen shows loading
                    // again even after a failed first attempt.
                    updateState { copy(isInitialLoading = true) }
                }
                // The retry uses mode 0 for both the error consumer and the coroutine, while the
                // init block uses mode 1.
                launchCoroutine(UniquePhoneEmailRecoveryErrorConsumer(this, 0), UniquePhoneEmailRecoveryCoroutine(this, 0))
            }

            UniquePhoneRecoveryAnalyticsEvent -> {
                // Only the unique-phone flow type is reported; nothing else changes in the state.
                analyticsManager.trackAuthMethod(PhoneFlowType.UNIQUE_PHONE_FLOW)
            }
        }
    }

}
