package dispute.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.theme.monthOffset
import app.picker.state.CalendarGrid as CalendarState
import kotlinx.coroutines.CoroutineScope

/**
 * Прокручивает список месяцев к первому месяцу диапазона календаря.
 */
internal fun scrollToFirstMonth(
    listState: LazyListState,
    calendarState: MutableState<CalendarState>,
): suspend CoroutineScope.() -> Unit = {
    val index = calendarState.value.monthOffset(calendarState.value.selection.first)
    listState.scrollToItem(index, 0)
}
