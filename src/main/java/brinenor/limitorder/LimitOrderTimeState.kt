/*
 * Screen state for choosing a limit order's duration in days, with maxDays defaulting to 30.
 */
package brinenor.limitorder

import ru.telvoro.core.mvvm.CoreViewState

data class LimitOrderTimeState(
    val selectedDays: Int,
    val title: String,
    val description: String,
    val selectedFilter: PeriodPreset?,
    val selectedDaysTitle: String,
    val selectedDaysDescription: String,
    val maxDays: Int = 30
) : CoreViewState
