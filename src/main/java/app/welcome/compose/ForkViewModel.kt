/*
 * Handles the welcome fork screen's events and starts a background check when it is created. The
 * init block launches ForkStartupLambda with variant 0, which calls
 * velveLiaV2Actions.checkVelveLia and passes errors to ErrorIgnoringConsumer. handleViewEvent maps
 * each event to a router call, a state update or a coroutine. perform is the BaseViewModel entry
 * point and forwards to handleViewEvent.
 */
package app.welcome.compose

import app.telbetec.impl.ErrorIgnoringConsumer
import app.zalnelix.ErrorConsumer
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.welcome.AuthenticationActions
import ru.telvoro.welcome.ConfigActions
import ru.telvoro.welcome.VelveLiaV2Actions
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.model.DevButtonType
import ru.telvoro.welcome.presentation.navigation.Router
import ru.telvoro.welcome.presentation.ui.fork.ForkViewEvent

class ForkViewModel(
    val router: Router,
    val analyticsManager: AnalyticsManager,
    val configsActions: ConfigActions,
    demoMode: DemoMode,
    val velveLiaV2Actions: VelveLiaV2Actions,
    val authenticationActions: AuthenticationActions,
) : BaseViewModel(null, null, null, 7) {

    init {
        // This runs once per instance, during construction, before any event can arrive.
        launchCoroutine(ErrorIgnoringConsumer(7), ForkStartupLambda(this, 0)::invoke)
    }

    fun handleViewEvent(viewEvent: ForkViewEvent) {
        when (viewEvent) {
            is BackClick -> {
                router.navigateBack()
                Unit
            }
            is ContinueClick -> {
                // In debug builds a coroutine updates the state, authenticates with
                // AuthFlowType.EXIST, and updates the state again, sending errors to
                // ErrorConsumer. Other builds open authentication directly.
                if (configsActions.isDebugBuild()) {
                    launchCoroutine(ErrorConsumer(this, 1), ForkStartupLambda(this, 1)::invoke)
                } else {
                    router.openAuthentication()
                }
                Unit
            }
            is DevModeClick -> {
                // The whole state is replaced with devButtonType NONE, so a later DevButtonClick
                // does nothing until the state changes again.
                val newState = ForkViewState(
                    devButtonType = DevButtonType.NONE,
                    isLoading = false,
                    isAuthV2Enabled = configsActions.isProductionBuild(),
                )
                updateState(newState)
                analyticsManager.trackDevModeClick()
                Unit
            }
            is LoginClick -> {
                router.openLogin()
                Unit
            }
            is RegisterClick -> {
                router.openRegistration()
                Unit
            }
            is SkipClick -> {
                router.skipWelcome()
                Unit
            }
            is TariffsClick -> {
                router.openTariffs()
                Unit
            }
            is DevButtonClick -> {
                // The current stateData must be a ForkViewState, or the cast throws. A NONE button
                // is a no-op.
                val state = stateData as ForkViewState
                when (state.devButtonType) {
                    DevButtonType.DEMO -> {
                        router.openDemo()
                        Unit
                    }
                    DevButtonType.NONE -> {}
                    DevButtonType.SKIP_AUTH -> {
                        router.skipAuthentication()
                        Unit
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ForkViewEvent throws ClassCastException here.
        handleViewEvent(event as ForkViewEvent)
    }
}
