/*
 * Drives the entry screen by fetching the onboarding status and showing it as Content, or Error if
 * the fetch fails. The init block and the retry event use the same path: set Loading, then launch
 * getOnboardingStatus with a consumer that switches to Error. Back exits the flow, and
 * OpenBrasaVoCard navigates to the card screen.
 */
package brasavo.viewmodel

import ru.telvoro.jalraria.domain.entity.BrasaVoStatus
import ru.telvoro.jalraria.domain.interactor.JalraRiaOnboardingInteractor
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoOnboardingAnalytics
import ru.telvoro.jalraria.infrastructure.exception.BrasaVoUnknownStatusException
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainEvent
import ru.telvoro.jalraria.presentation.model.main.JalraRiaMainState
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

public class BrasaVoMainViewModel(
    private val interactor: JalraRiaOnboardingInteractor,
    private val router: Router,
    private val analytics: BrasaVoOnboardingAnalytics,
) : BaseViewModel<JalraRiaMainState, CoreViewEvent>(JalraRiaMainState.Loading) {

    init {
        updateState { JalraRiaMainState.Loading }
        // Every exception routed to this consumer ends in the same Error state, whatever its
        // cause.
        launchCoroutine(ConsumerForAll { updateState { JalraRiaMainState.Error } }) { getOnboardingStatus() }
    }

    public override fun perform(event: CoreViewEvent): Unit =
        onViewEvent(event as JalraRiaMainEvent)

    public fun onViewEvent(viewEvent: JalraRiaMainEvent) {
        when (viewEvent) {
            JalraRiaMainEvent.BackClick -> router.exit()
            JalraRiaMainEvent.RetryClick -> {
                updateState { JalraRiaMainState.Loading }
                // Retry resets to Loading first, so the UI leaves Error before the new fetch
                // finishes.
                launchCoroutine(ConsumerForAll { updateState { JalraRiaMainState.Error } }) { getOnboardingStatus() }
            }

            JalraRiaMainEvent.OpenBrasaVoCard -> router.openBrasaVoCard()
        }
    }

    private suspend fun getOnboardingStatus() {
        val brasaVoStatus = interactor.fetchOnboardingStatus()
        // An UNKNOWN status is not shown as content. Throwing sends it down the same failure path
        // as a failed fetch, so it ends in Error.
        if (brasaVoStatus.status == BrasaVoStatus.UNKNOWN) {
            throw BrasaVoUnknownStatusException()
        }
        updateState { JalraRiaMainState.Content(brasaVoStatus) }
    }
}
