/*
 * Loads the tracker steps for one reference and lets the user report or go back. Construction
 * publishes LoadingState and starts a coroutine that fetches through the repository. The coroutine
 * caches the result in dataEntity and then publishes DataState with its banks. When a report click
 * arrives, handleEvent reads that cache, so a click that comes before the fetch finishes sees
 * null.
 */
package lorvimex.viewmodel

import app.pellaza.PellaZaViewModelConfig
import app.mortgage.occupation.ErrorConsumer
import java.time.LocalDate
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lorvimex.domain.entity.LorviMexEntity
import ru.telvoro.lorvimex.domain.repo.LorviMexRepository
import ru.telvoro.lorvimex.infrastructure.analytics.LorviMexAmplitudeAnalytics
import ru.telvoro.lorvimex.presentation.model.LorviMexEvent
import ru.telvoro.lorvimex.presentation.model.LorviMexState
import ru.telvoro.lorvimex.presentation.navigation.Router

class LorviMexViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val repository: LorviMexRepository,
    internal val router: Router,
    reference: String,
    private val amplitudeAnalytics: LorviMexAmplitudeAnalytics
) :
    BaseViewModel(initialState = null, viewModelConfig.mutableLiveData, viewModelConfig.dispatcherProvider) {

    /**
     * Null until the fetch succeeds; only the init coroutine writes it, and the ReportClick branch
     * reads it.
     */
    private var dataEntity: LorviMexEntity? =
        null

    init {
        updateState(LorviMexState.LoadingState)
        launchCoroutine(ErrorConsumer(this, 26)) {
            val result = repository.fetchTrackerSteps(reference)
            // The entity is cached before the state update, so a click prompted by DataState
            // already finds it.
            dataEntity = result
            updateState(LorviMexState.DataState(result.banks))
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LorviMexEvent)
    }

    fun handleEvent(viewEvent: LorviMexEvent) {
        when (viewEvent) {
            LorviMexEvent.ReportClick -> {
                amplitudeAnalytics.logMoneyReceivedClick()
                // Reading the field into a local means the null-safe chain below works on one
                // snapshot of it.
                val entity = dataEntity
                // True once the first step is more than 20 days old
                val needAdvancedReason =
                    entity?.banks?.firstOrNull()?.eventTimeLocalDate?.plusDays(20)?.isBefore(LocalDate.now()) ?: false
                // Worked case: for a first step on day 0, plusDays gives day 20. If today is day
                // 21 the flag is true; if today is day 20, isBefore is false. A null entity, a
                // null or empty banks list, or a null date all give false.
                router.openReport(needAdvancedReason)
            }
            LorviMexEvent.BackClick -> {
                router.close()
            }
        }
    }
}
