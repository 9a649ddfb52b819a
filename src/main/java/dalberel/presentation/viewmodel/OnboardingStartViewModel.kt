/*
 * Runs the onboarding start screen, which stays in Loading until a config arrives. Creating it
 * tracks a cancel. Two independent coroutines each call getBrokerConfig: one maps the result into
 * screen state through brokerStartMapper, and the other tracks the screen with the config status.
 * The two run in no fixed order. Events either open the document screen or track finish and open
 * onboarding.
 */
package dalberel.presentation.viewmodel

import app.auth3.SharedActionHolder
import kotlin.coroutines.cancellation.CancellationException
import ru.telvoro.dalberel.domain.interactor.DalbeRelStartInteractor
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.start.OnboardingStartEvent
import ru.telvoro.dalberel.presentation.model.start.OnboardingStartState
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OnboardingStartViewModel(
    private val interactor: DalbeRelStartInteractor,
    private val router: Router,
    private val brokerStartMapper: SharedActionHolder<DalbeRelStartData, OnboardingStartState>,
    private val dalbeRelAmplitudeAnalytics: DalbeRelAmplitudeAnalytics
) : BaseViewModel<OnboardingStartState, OnboardingStartEvent>(
    initialState = OnboardingStartState.Loading
) {

    init {
        dalbeRelAmplitudeAnalytics.trackCancel()

        // No errorProcessor is passed here, so this handler does not cover a failed config load or
        // a failed mapping.
        launchCoroutine {
            updateState(brokerStartMapper.map(interactor.getBrokerConfig()))
        }
        // Трекинг действий
        launchCoroutine(errorProcessor = ::handleError) {
            val brokerConfig = interactor.getBrokerConfig()
            val onboardingStatus = brokerConfig.status
            dalbeRelAmplitudeAnalytics.trackScreen(onboardingStatus)
        }
    }

    override fun perform(viewEvent: OnboardingStartEvent) {
        when (viewEvent) {
            OnboardingStartEvent.OpenBrokerAccountClick -> {
              router.openDocument(null)
            }

            OnboardingStartEvent.InstallInvestClick -> {
                dalbeRelAmplitudeAnalytics.trackFinish()
                router.openOnboarding()
            }
        }
    }

    /**
     * Отмена корутины считается обработанной ошибкой
     */
    private fun handleError(throwable: Throwable): Boolean = throwable is CancellationException
}
