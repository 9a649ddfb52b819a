/*
 * Builds a scrollable range calendar over the months from dateModel.startDate to dateModel.endDate
 * and tracks the picked range in fromDate and toDate. Each month's days inside the bounds are
 * marked unselected; days outside them get ChoiceState.selected. On every recomposition the stored
 * fromDate and toDate are pushed into the DateRangeSelector, and on first composition the list
 * scrolls to the grid's selection month. Day clicks either start a new range or close the current
 * one, and the bottom button hands both dates to onButtonClicked. toLocalDate and formatRange turn
 * a calendar month and day back into a date and build the title.
 */
package certificatecreate.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import buttons.bottomButtonStyle
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import app.picker.state.ChoiceState
import app.picker.state.DateRangeSelector
import app.picker.state.SelectedDay
import certificatecreatev2.R
import theme.ColorTokens
import dateformat.formatWithPatternDefaults
import app.theme.DatePickerComposables
import app.theme.ViennaDatePickerStyleImpl
import lazylist.rememberCalendarSelectionHandler
import java.time.LocalDate

import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

@Composable
fun DateRangePicker(
    modifier: Modifier,
    state: StatementCreateState.StatementDateRange,
    onButtonClicked: (startDate: LocalDate?, endDate: LocalDate?) -> Unit,
    resourceManager: ResourceManager
) {
    val dateModel = state.dateModel
    // remember runs this builder only on the first composition, so later changes to dateModel do
    // not rebuild the months.
    val calendar = remember {
        val initialState = ChoiceState.selected
        val currentDate = LocalDate.now()
        val startDate = dateModel.startDate
        val endDate = dateModel.endDate
        val months = mutableListOf<CalendarMonth>()
        var iterDate = startDate
        // The loop includes endDate's month and steps to the first of the next month each time: a
        // start of the 15th of one month and an end of the 2nd two months later gives three
        // months. startDate must not be after endDate, or months stays empty and months.last()
        // throws.
        while (iterDate.isBefore(endDate) || iterDate.isEqual(endDate)) {
            val month = CalendarMonth(
                resourceManager.getStringArray(R.array.certificatecreatev2_months)[iterDate.monthValue - 1],
                iterDate.year.toString(),
                iterDate.lengthOfMonth(),
                iterDate.withDayOfMonth(1).dayOfWeek,
                iterDate.month.ordinal,
            )
            // Days before startDate or after endDate keep initialState
            for (i in 1..iterDate.lengthOfMonth()) {
                // The endDate check comes first; when start and end share a month both trims still
                // apply, because a day cannot be both past the end and before the start.
                if (iterDate.year == endDate.year && iterDate.monthValue == endDate.monthValue && i > endDate.dayOfMonth) {
                    month.getDay(i)?.setState(initialState)
                } else if (iterDate.year == startDate.year && iterDate.monthValue == startDate.monthValue && i < startDate.dayOfMonth) {
                    month.getDay(i)?.setState(initialState)
                } else {
                    month.getDay(i)?.setState(ChoiceState.unselected)
                }
            }
            months.add(month)
            iterDate = iterDate.plusMonths(1).withDayOfMonth(1)
        }
        // The selection pairs the last month with today's day number, and scrollToMonthEffect
        // scrolls to selection.first, so the list opens on the last month.
        mutableStateOf(
            CalendarGrid(
                months,
                months.last() to currentDate.dayOfMonth
            )
        )
    }
    // These remembered values also come from the first composition only; later they change only
    // through day clicks.
    val fromDate = remember { mutableStateOf(dateModel.fromDate) }
    val toDate = remember { mutableStateOf(dateModel.toDate) }
    val selector = remember { mutableStateOf(DateRangeSelector(calendar.value)) }

    // Mark the existing fromDate/toDate in the selector
    selector.value.also { sel ->
        val fromMonthName =
            resourceManager.getStringArray(R.array.certificatecreatev2_months)[fromDate.value.monthValue - 1]
        // The month is found by year and by the localized name from the months array; if none
        // matches, the selection's month is used instead.
        val fromDay = SelectedDay(
            fromDate.value.dayOfMonth,
            calendar.value.months.firstOrNull { month ->
                month.year.toInt() == fromDate.value.year && month.name == fromMonthName
            } ?: calendar.value.selection.first,
            calendar.value
        )
        // This block runs on every recomposition, so this check skips a day that is already the
        // start or end instead of selecting it again.
        if (fromDay != sel.start && fromDay != sel.end) {
            sel.select(fromDay)
        }
        // A null toDate means only the start has been picked, so there is no end day to mark.
        toDate.value?.let { toDateValue ->
            val toMonthName =
                resourceManager.getStringArray(R.array.certificatecreatev2_months)[toDateValue.monthValue - 1]
            val toDay = SelectedDay(
                toDateValue.dayOfMonth,
                calendar.value.months.firstOrNull { month ->
                    month.year.toInt() == toDateValue.year && month.name == toMonthName
                } ?: calendar.value.selection.first,
                calendar.value
            )
            if (toDay != sel.start && toDay != sel.end) {
                sel.select(toDay)
            }
        }
    }

    // Create listState for scrolling
    val listState = rememberCalendarSelectionHandler()

    // Scroll to selected month when content is loaded
    LaunchedEffect(Unit) {
        // Keyed on Unit, this scroll runs once when the picker enters composition, not after later
        // clicks.
        scrollToMonthEffect(listState, calendar)
    }

    DatePickerComposables.RangeDatePicker(
        modifier = modifier.s().k(),
        calendar = calendar.value,
        listState = listState,
        title = formatRange(fromDate.value, toDate.value, resourceManager),
        style = ViennaDatePickerStyleImpl.style(
            ColorTokens.background,
            bottomButtonStyle(
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
                true,
                ColorTokens.surface,
                16.dp,
            ),
        ),
        onButtonClick = { onButtonClicked(fromDate.value, toDate.value) },
        onDayClick = { month: CalendarMonth, day: Int ->
            val sel = selector.value
            val startsNewRange = sel.start == null || sel.start == sel.end
            sel.select(SelectedDay(day, month, calendar.value))
            val date = toLocalDate(resourceManager, month, day)
            if (startsNewRange) {
                // startsNewRange is read before select, so it reflects the state before this
                // click. A click with no start, or with start equal to end, begins a new range and
                // clears toDate. Any other click ends the range as toDate.
                fromDate.value = date
                toDate.value = null
            } else {
                toDate.value = date
            }
        },
    )
}

/**
 * The month number is the name's position in the resource array plus one. An unknown name gives
 * index -1 and month 0, which LocalDate.of rejects with an exception.
 */
fun toLocalDate(
    resourceManager: ResourceManager,
    viennaMonth: CalendarMonth,
    day: Int
): LocalDate {
    val monthNum = resourceManager.getStringArray(R.array.certificatecreatev2_months)
        .indexOf(viennaMonth.name) + 1
    return LocalDate.of(viennaMonth.year.toInt(), monthNum, day)
}

fun formatRange(
    fromDate: LocalDate,
    toDate: LocalDate?,
    resourceManager: ResourceManager
): String {
    // A missing end, or an end on the same day, shows a single date. It drops the year only when
    // that date falls in the current year.
    return if (toDate == null || toDate.isEqual(fromDate)) {
        resourceManager.getFormattedString(
            R.string.certificatecreatev2_one_date,
            fromDate.formatWithPatternDefaults(if (fromDate.year == LocalDate.now().year) "d.MM" else "d.MM.yy")
        )
    } else {
        // In a range the first date drops its year when both dates share a year. The second drops
        // it only if that shared year is also the current one. Both in the current year gives d.MM
        // and d.MM; both in an earlier year gives d.MM and d.MM.yy; different years give d.MM.yy
        // twice.
        val firstPattern = if (fromDate.year == toDate.year) "d.MM" else "d.MM.yy"
        val secondPattern =
            if (fromDate.year == LocalDate.now().year && fromDate.year == toDate.year) "d.MM" else "d.MM.yy"
        resourceManager.getFormattedString(
            R.string.certificatecreatev2_selected_range,
            fromDate.formatWithPatternDefaults(firstPattern),
            toDate.formatWithPatternDefaults(secondPattern)
        )
    }
}
