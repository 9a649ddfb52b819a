/*
 * Runs the onboarding entry screen: a back event raises the progress flag and starts the
 * eligibility load. OnboardingLoadCoroutine handles a successful load and OnboardingErrorConsumer
 * handles a failed one. The dependencies are internal properties so that those helper classes, and
 * ValidationErrorConsumer, can reach the router, repository, analytics and error log through this
 * instance. The state starts as a StateUpdate that wraps a successful null result.
 */
package dalberel.presentation.viewmodel

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.dalberel.AppActions
import ru.telvoro.dalberel.BrokerAppErrorLogActions
import ru.telvoro.dalberel.ConfigActions
import ru.telvoro.dalberel.domain.interactor.DalbeRelStartInteractor
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class DalbeRelViewModel(
    onboardingSharedData: OnboardingSharedData,
    internal val autoStart: Boolean,
    internal val appActions: AppActions,
    internal val repository: DalbeRelRepository,
    internal val router: Router,
    internal val configActions: ConfigActions,
    internal val startInteractor: DalbeRelStartInteractor,
    internal val errorLogActions: BrokerAppErrorLogActions,
    internal val analytics: DalbeRelAmplitudeAnalytics,
) : BaseViewModel<StateUpdate<*>, CoreViewEvent>(
    initialState = StateUpdate(ResultHolder(Result.success(null)))
) {

    fun handleEvent(viewEvent: OnboardingViewEvent) {
        when (viewEvent) {
            CallEvent2 -> {
                // The restart happens only when the screen was opened with autoStart; otherwise
                // this event does nothing.
                if (autoStart == true) {
                    appActions.restart()
                }
            }
            BackEvent -> {
                // The progress flag is set before the launch, and the load and its error consumer
                // both set it back to false, so it is cleared on either outcome.
                updateState { copy(progress = true) }
                launchCoroutine(
                    consumer = OnboardingErrorConsumer(this),
                    action = OnboardingLoadCoroutine(this)
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an OnboardingViewEvent throws ClassCastException here.
        handleEvent(event as OnboardingViewEvent)
    }

}
