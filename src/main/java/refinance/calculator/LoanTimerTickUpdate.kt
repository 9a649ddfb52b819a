/*
 * Produces the next countdown state from the seconds left. It copies the given state with the
 * remaining time formatted as minutes and seconds, and elapsed seconds derived from the initial
 * total.
 */
package refinance.calculator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState

// Advances the loading countdown state by one timer tick.
class LoanTimerTickUpdate(
    private val owner: RefinanceLoadLoansViewModel,
    private val startTimeMillis: Long,
    private val tickSeconds: Long,
) : (RefinanceLoadLoansState) -> RefinanceLoadLoansState {

    override fun invoke(state: RefinanceLoadLoansState): RefinanceLoadLoansState {
        // The pattern turns a millisecond count into minutes and two-digit seconds, so 75000
        // becomes "1:15".
        val f = SimpleDateFormat("m:ss", Locale.getDefault())
        val text = f.format(Date(startTimeMillis))
        return state.copy(
            elapsedSeconds = state.initialSeconds - tickSeconds,
            remainingSeconds = tickSeconds,
            remainingTime = text,
            timerState = RefinanceLoadLoansState.TimerState.TICKED,
        )
    }
}
