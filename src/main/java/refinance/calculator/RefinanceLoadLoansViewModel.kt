/*
 * Drives a 90-second loading countdown on the loan search screen. Creation sets the starting state
 * and registers tick and finish callbacks on the request timer. Each tick replaces the state
 * through LoanTimerTickUpdate, and finishing marks it STOPPED. A back event also marks the state
 * STOPPED and then navigates away.
 */
package refinance.calculator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import analytics3.RefinTimerAnalytics
import app.refinance.RefinComponentHolder
import lansaria.resources.DecisionMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.refin.domain.repo.RefinRepository
import ru.telvoro.refin.infrastructure.timer.RequestTimer
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansEventBack
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState.TimerState
import ru.telvoro.refin.presentation.navigation.Router

class RefinanceLoadLoansViewModel(
    private val model: RefinLoadLoansModel,
    private val repository: RefinRepository,
    internal val router: Router,
    internal val requestTimer: RequestTimer,
    private val decisionMapper: DecisionMapper,
    private val analyticsEventHandler: RefinTimerAnalytics,
) : BaseViewModel() {

    private var decision: DecisionEntity? = null

    init {

        // 90000 ms formats as "1:30", matching the 90 initial seconds.
        val text = with(SimpleDateFormat("m:ss", Locale.getDefault())) { format(Date(90000L)) }
        updateState(
            RefinanceLoadLoansState(
                initialSeconds = 90L,
                elapsedSeconds = 0L,
                remainingSeconds = 90L,
                remainingTime = text,
                timerState = TimerState.STARTED,
            ),
        )
        // The state must already be set here, because both callbacks cast and copy the current
        // state.
        requestTimer.schedule(::onTickEvent, ::onFinishEvent)
    }

    private fun onTickEvent(secondsLeft: Long) {
        // Seconds are converted to milliseconds for formatting, so 45 left shows "0:45" with 45
        // elapsed.
        updateState { LoanTimerTickUpdate(this, secondsLeft * 1000, secondsLeft)(it as RefinanceLoadLoansState) }
    }

    private fun onFinishEvent() {
        // Finishing changes only timerState; the last tick's numbers stay as they were.
        updateState { (it as RefinanceLoadLoansState).copy(timerState = TimerState.STOPPED) }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event of another type throws ClassCastException here.
        handleEvent(event as RefinanceLoadLoansEventBack)
    }

    private fun handleEvent(viewEvent: RefinanceLoadLoansEventBack) {
        requestTimer.setRunning(true)
        // The state is marked STOPPED before leaving, so the view stops showing a running
        // timer.
        updateState { (it as RefinanceLoadLoansState).copy(timerState = TimerState.STOPPED) }
        router.goBack()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the component held by the shared RefinComponentHolder instance when this ViewModel
        // is cleared.
        RefinComponentHolder.instance.refinComponent = null
    }
}
