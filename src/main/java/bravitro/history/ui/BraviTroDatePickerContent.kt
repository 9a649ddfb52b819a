/*
 * Builds the picker page around a calendar grid. The grid starts one year before today and ends at
 * the last day of the current month. Today's date and the grid are remembered so that
 * recomposition keeps them fixed. The top bar and the calendar go inside a scaffold. A one-time
 * effect then runs the selection handler against the same grid and selector.
 */
package bravitro.history.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import calendar.createCalendarGrid
import app.picker.state.DateRangeSelector
import app.compose10.DatePickerStateFactory
import java.time.LocalDate
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent
import app.compose7.ScaffoldLayout

/**
 * Date picker content with a calendar grid covering the last year.
 *
 * @param performEvent Callback for user event dispatch
 */
@Composable
fun DatePickerContent(
    performEvent: (BrareLinDatePickerEvent) -> Unit,
) {
    // Remembered once, so the range stays based on the day of first composition even if the screen
    // stays open past midnight.
    val currentDate = remember { LocalDate.now() }
    val oneYearAgo = remember { currentDate.minusYears(1) }

    val dateRangeSelector = DatePickerStateFactory.rememberSelectionHandler()

    // Remember calendar grid state
    val calendarGridState = remember {
        // The arguments are oneYearAgo twice, then today, then the last day of this month from
        // lengthOfMonth, for example day 30 in a 30-day month.
        createCalendarGrid(
            oneYearAgo,
            oneYearAgo,
            currentDate,
            currentDate.withDayOfMonth(currentDate.lengthOfMonth())
        )
    }

    // Both dates start at today, and the range selector is seeded with the same grid instance that
    // the calendar and the effect use.
    val dateRangeSelectorState = remember { mutableStateOf(DateRangeSelector(initialCalendarState = calendarGridState)) }
    val fromDate = remember { mutableStateOf(currentDate) }
    val toDate = remember { mutableStateOf(currentDate) }

    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = { DatePickerTopBar(performEvent) },
    ) {
        DatePickerCalendar(
            calendarGridState,
            dateRangeSelector,
            performEvent,
            fromDate,
            toDate,
            dateRangeSelectorState
        )
    }

    // Keyed on Unit, so it runs once on entering composition and does not restart on
    // recomposition.
    LaunchedEffect(Unit) {
        CalendarSelectionHandler(calendarGridState, currentDate, dateRangeSelector)
    }
}
