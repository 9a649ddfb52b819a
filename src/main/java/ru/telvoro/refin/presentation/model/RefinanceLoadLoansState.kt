/*
 * Timer view state holding second counts, a preformatted remaining-time string and the timer's
 * current phase.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class RefinanceLoadLoansState(
    val initialSeconds: Long,
    val elapsedSeconds: Long,
    val remainingSeconds: Long,
    val remainingTime: String,
    val timerState: TimerState,
) : CoreViewState {
    /**
     * Lifecycle phase of the timer, from start through ticks to stop.
     */
    enum class TimerState {
        STARTED, TICKED, STOPPED
    }
}
