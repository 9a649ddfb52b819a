/*
 * Provides a calendar date picker limited to the months from today to one year ahead, plus a
 * screen wired to LastDatePickerViewModel. AutomaticDatePicker builds the month grid and marks
 * days before minDate. Once, it scrolls to and preselects initialDate. It tracks the user's day
 * and month in two remembered states, which onDone turns into a LocalDate or null.
 * LastDatePickerRoute observes the view model state from an Initial value and passes it, with
 * perform, to LastDatePickerView. That view hosts LastDatePickerLambda inside a ChatSurface.
 */
package belnolor.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.belnolor.viewmodel.LastDatePickerViewModel
import app.compose10.DatePickerStateFactory
import app.livedata.rememberLiveDataStateOf
import app.picker.state.Month2 as CalendarMonth
import app.picker.state.ChoiceState
import app.picker.state.DayCell
import app.picker.state.NoneState
import app.picker.state.SelectedDay
import app.compose7.ChatSurface
import app.theme.DatePickerComposables
import app.theme.toCalendarMonth
import theme.ColorTokens
import app.ui.scroll.rememberViewHolder
import app.ui.theme.IconDefaults
import app.utils.StringResources
import belnolor.impl.BelnoLorStrings
import java.time.LocalDate
import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerEvent
import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerState

@Composable
fun AutomaticDatePicker(
    modifier: Modifier,
    minDate: LocalDate,
    initialDate: LocalDate?,
    onSelected: (LocalDate?) -> Unit
) {
    // dateState and monthState are always written together, both in onDaySelected and in the
    // initial-date effect. That is what lets onDone unwrap monthState whenever dateState is
    // non-null.
    val dateState = remember { mutableStateOf<DayCell?>(null) }
    val monthState = remember { mutableStateOf<CalendarMonth?>(null) }

    val pickerState = DatePickerStateFactory.create()
    val today = LocalDate.now()
    // The grid ends one year after today. Dates later than that cannot be shown or picked.
    val maxDate = today.plusYears(1)

    // The starting selection is today's month and day, and setSelectionEnabled(true) lets taps
    // change it.
    val grid = app.picker.state.CalendarGrid(
        months = buildList {
            // The cursor starts at today and moves one month per pass. With today on the 15th,
            // cursor reaches exactly maxDate after 12 steps, which still passes the <= check, so
            // 13 months are built.
            var cursor = today
            while (cursor <= maxDate) {
                val monthI = cursor.toCalendarMonth()
                // d goes only up to the month's numDays, so LocalDate.of always gets a day that
                // exists in that month.
                for (d in 1..monthI.numDays) {
                    val date = LocalDate.of(cursor.year, cursor.month, d)
                    val dayCell2 = monthI.getDay(d)
                    // Days before the earliest allowed date get a separate state
                    if (date < minDate && dayCell2 != null) {
                        dayCell2.setState(ChoiceState.selected)
                    }
                }
                add(monthI)
                cursor = cursor.plusMonths(1)
            }
        },
        selection = (today.toCalendarMonth() to today.dayOfMonth)
    ).apply { setSelectionEnabled(true) }

    // Scrolls the calendar to the month of the initial date, or of the earliest allowed date
    LaunchedEffect(Unit) {
        // The target falls back to minDate when there is no initial date. LaunchedEffect(Unit)
        // runs once on entering composition, so a later initialDate does not scroll again.
        val target = (initialDate ?: minDate).toCalendarMonth()
        val index = grid.months.indexOfFirst { it.year == target.year && it.month == target.month }
        // The index is -1 when the target month lies outside the grid, for example more than a
        // year ahead. In that case the calendar keeps its position.
        if (index >= 0) pickerState.scrollToItem(index)
    }

    LaunchedEffect(Unit) {
        // Without an initialDate, dateState stays null, and pressing Done before tapping a day
        // reports null.
        if (initialDate != null) {
            val month = initialDate.toCalendarMonth()
            SelectedDay(initialDate.dayOfMonth, month, grid)
            // monthFor can return null for a date outside the grid, which leaves dateState null
            // just as if nothing were preselected.
            dateState.value = grid.monthFor(initialDate)?.getDay(initialDate.dayOfMonth)
            monthState.value = month
            dateState.value?.let { it.setState(NoneState.none) }
        }
    }

    // onDone builds the date from the tracked month's year and month and the day cell's number. It
    // reports null only when no day has been chosen or preselected.
    DatePickerComposables.DatePicker(
        modifier = modifier,
        grid = grid,
        pickerState = pickerState,
        doneText = StringResources.stringResource(BelnoLorStrings.automatic_template_done),
        onDone = {
            if (dateState.value != null)
                onSelected(LocalDate.of(monthState.value!!.year, monthState.value!!.month, dateState.value!!.day))
            else
                onSelected(null)
        },
        onDaySelected = { day, month ->
            dateState.value = day
            monthState.value = month
        }
    )
}

@Composable
internal fun LastDatePickerView(
    state: LastDatePickerState,
    onEvent: (LastDatePickerEvent) -> Unit
) {
    // The nested scroll connection comes from rememberViewHolder, so it is kept across
    // recompositions of the screen.
    val screenModifier = Modifier
        .fillMaxWidth()
        .nestedScroll(rememberViewHolder())

    ChatSurface(
        modifier = screenModifier,
        navigationIcon = IconDefaults,
        containerColor = ColorTokens.dynamicColorLowerA()
    ) {
        LastDatePickerLambda(state, onEvent)
    }
}

@Composable
fun LastDatePickerRoute(
    viewModel: LastDatePickerViewModel,
) {
    // The view shows LastDatePickerState.Initial until the view model's LiveData emits. Events go
    // straight to viewModel.perform.
    val state by viewModel.state().rememberLiveDataStateOf(LastDatePickerState.Initial())
    LastDatePickerView(
        state = state,
        onEvent = viewModel::perform
    )
}
