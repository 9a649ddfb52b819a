/*
 * Drives the greeting screen. It starts with no developer button and no loader, and it turns each
 * GreetingEvent into a router call, an authentication start or an analytics call. The registration
 * and authentication starts both go through checkPrivacyPolicy first. perform is the generic
 * CoreViewEvent entry point and hands the event to handleEvent for dispatch.
 */
package welcome

import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.model.DemoMode
import ru.telvoro.welcome.AuthenticationActions
import ru.telvoro.welcome.ConfigActions
import ru.telvoro.welcome.PrivacyPolicyActions
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.model.DevButtonType
import ru.telvoro.welcome.presentation.navigation.Router
import ru.telvoro.welcome.presentation.ui.greeting.GreetingEvent

public class GreetingViewModel(
    private val router: Router,
    configsActions: ConfigActions,
    internal val authenticationActions: AuthenticationActions,
    demoMode: DemoMode,
    private val privacyPolicyApi: PrivacyPolicyActions,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    init {
        // Initial state: DevButtonType.NONE with the loader hidden, so the dev button stays hidden
        // and its tap does nothing until the state is replaced.
        updateState(GreetingState(DevButtonType.NONE, false))
    }

    private val configActions: ConfigActions = configsActions

    /**
     * Holds the coroutine started by checkPrivacyPolicy; each new check cancels the previous one,
     * so at most one confirmation wait is active.
     */
    private var pendingJob: Job? = null

    /**
     * When isPrivacyPolicyAccepted() returns true, the callback runs later inside a coroutine with
     * the result of awaitConfirmation(); otherwise it runs at once with false.
     */
    public fun checkPrivacyPolicy(onAccepted: (isAccepted: Boolean) -> Unit) {
        if (privacyPolicyApi.isPrivacyPolicyAccepted()) {
            pendingJob?.cancel(null)
            pendingJob = launchCoroutine {
                onAccepted.invoke(privacyPolicyApi.awaitConfirmation())
            }
            return
        }
        onAccepted.invoke(false)
    }

    public fun handleEvent(viewEvent: GreetingEvent) {
        when (viewEvent) {
            GreetingEvent.AccountPositionAction -> {
                router.openAccountPosition()
            }
            GreetingEvent.SybeZaComponent2 -> {
                router.sybeZa()
            }
            GreetingEvent.AccessViaEmailViewEventHandler -> {
                checkPrivacyPolicy {
                    authenticationActions.startRegistration()
                }
            }
            GreetingEvent.AuthAction -> {
                checkPrivacyPolicy {
                    authenticationActions.startAuthentication()
                }
            }
            GreetingEvent.ActionCallback -> {
                // Casts the current state and picks the router call from its dev button type; NONE
                // ignores the tap.
                when ((stateData as GreetingState).devButtonType) {
                    DevButtonType.DEMO -> {
                        router.openDemo()
                    }
                    DevButtonType.SKIP_AUTH -> {
                        router.skipAuth()
                    }
                    DevButtonType.NONE -> {}
                }
            }
            GreetingEvent.DeliveryFormContent -> {
                analyticsManager.onSkipClicked()
            }
        }
    }

    /**
     * An event that is not a GreetingEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) { handleEvent(event as GreetingEvent) }
}
