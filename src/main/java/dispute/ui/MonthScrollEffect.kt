package dispute.ui

import androidx.compose.runtime.MutableState
import app.picker.calendar.getMonthOffsetInRows
import app.picker.state.CalendarState
import kotlinx.coroutines.CoroutineScope
import app.compose10.y_2

/**
 * Прокручивает список месяцев к первому месяцу диапазона календаря.
 */
internal fun scrollToFirstMonth(
    listState: y_2,
    calendarState: MutableState<CalendarState>,
): suspend CoroutineScope.() -> Unit = {
    val index = getMonthOffsetInRows(calendarState.value, calendarState.value.monthRange.first)
    listState.k(index, 0)
}
