/*
 * Handles each emission by reading the first visible item of the month list and turning it into a
 * month with dateForOffset. It reports that month through onDateSelected only when it differs from
 * the selected month and neither the scrolling flag nor the suppression flag is set.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class MonthChangeCollector(
    private val listState: LazyListState,
    private val totalMonths: Int,
    private val wheelState: State<WheelPeriodState>,
    private val onDateSelected: (LocalDate) -> Unit,
    private val isScrolling: MutableState<Boolean>,
    private val isSuppressed: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * The emitted value itself is not used.
     */
    override suspend fun emit(value: Boolean) {
        val page = listState.firstVisibleItemIndex
        val isFuture = wheelState.value.isFuturePeriod
        val date = dateForOffset(page, totalMonths, isFuture)
        val changed = date != wheelState.value.selectedMonth
        // Every skipped emission clears the suppression flag, so setting it blocks at most the
        // next report.
        if (!changed || isScrolling.value || isSuppressed.value) {
            isSuppressed.value = false
            return
        }
        onDateSelected(date)
    }
}
