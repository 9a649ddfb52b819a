package dispute.ui

import androidx.compose.runtime.MutableState
import app.theme.monthOffset
import app.picker.state.CalendarGrid as CalendarState
import kotlinx.coroutines.CoroutineScope
import app.compose10.y_2

/**
 * Прокручивает список месяцев к первому месяцу диапазона календаря.
 */
internal fun scrollToFirstMonth(
    listState: y_2,
    calendarState: MutableState<CalendarState>,
): suspend CoroutineScope.() -> Unit = {
    val index = calendarState.value.monthOffset(calendarState.value.selection.first)
    listState.k(index, 0)
}
