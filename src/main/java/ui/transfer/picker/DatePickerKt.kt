/*
 * Shows a bottom sheet for choosing one transfer date. The screen observes the view model's state
 * and hands it to the content, which draws a drag handle, a title and the calendar.
 * TransferDatePicker lists months from today to a year ahead, disables days before the state's
 * start date, and uses single selection with selectedDate preselected and scrolled into view. A
 * tapped date stays in local state and reaches the view model as DateSelected only when the action
 * button is pressed.
 */
@file:JvmName("DatePickerKt")

package ui.transfer.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravitro.transfers.DaldeVanStringIds
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.text.ViennaText
import autotransfer.schedule.TransferDatePickerViewModel
import bottomsheet.DragHandle
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import calendar.model.DayState
import ui.transfer.picker.DatePicker
import app.theme.toCalendarMonth
import java.time.LocalDate
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerEvent
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerState

@Composable
fun TransferDatePickerScreen(viewModel: TransferDatePickerViewModel) {
    // Initial() is rendered until the LiveData first emits.
    val uiState = viewModel.state().observeAsState(TransferDatePickerState.Initial()).value
    TransferDatePickerContent(state = uiState, perform = viewModel::perform)
}

@Composable
fun TransferDatePickerContent(state: TransferDatePickerState, perform: (TransferDatePickerEvent) -> Unit) {
    Column(
        modifier = Modifier.navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DragHandle()
        ViennaText(
            text = stringResource(DaldeVanStringIds.daldevan_date_picker_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            style = LocalViennaTypography.current.title,
            color = ColorTokens.textPrimary()
        )
        TransferDatePicker(
            start = state.startDate,
            selectedDate = state.selectedDate,
            perform = perform
        )
    }
}

/**
 * start only controls which days are disabled. The visible range is anchored to the device's
 * current date. The month list and grid are built again on each composition of this function.
 */
@Composable
fun TransferDatePicker(start: LocalDate, selectedDate: LocalDate, perform: (TransferDatePickerEvent) -> Unit) {
    // Hold the range last reported by onDateSelected; only startSelected is read when the action
    // button is pressed.
    val startSelected = remember { mutableStateOf<LocalDate?>(null) }
    val endSelected = remember { mutableStateOf<LocalDate?>(null) }
    val listState = rememberLazyListState()

    // With today in month M, the loop's last step lands on endDate, which <= admits, so months M
    // through M+12 are listed: 13 months.
    val startDate = LocalDate.now()
    val endDate = startDate.plusYears(1)

    // Months from today up to a year ahead; days before the start date are disabled
    val listMonth = ArrayList<CalendarMonth>()
    var l = startDate

    while (l <= endDate) {
        val xMonth = l.toCalendarMonth()

        // A day is disabled only if it precedes start; a day that getDay returns as null is
        // skipped.
        for (day in 1..xMonth.numDays) {
            val calendarDay = LocalDate.of(l.year, l.month, day)
            val xDay = xMonth.getDay(day)
            if (calendarDay < start && xDay != null) {
                xDay.setState(DayState.Disabled)
            }
        }

        listMonth.add(xMonth)
        l = l.plusMonths(1)
    }
    // Today's month and day of month
    val todaySelection = startDate.toCalendarMonth() to startDate.dayOfMonth

    val calendarMonths = CalendarGrid(
        months = listMonth,
        selection = todaySelection
    )

    calendarMonths.setSingleSelection(true)

    // Scrolls once to the month holding selectedDate; a negative index leaves the list where it
    // is.
    LaunchedEffect(Unit) {
        val monthIndex = calendarMonths.indexOf(calendarMonths.monthFor(selectedDate))
        if (monthIndex >= 0) {
            listState.scrollToItem(monthIndex)
        }
    }
    // Seeds the local selection with selectedDate, so pressing the action without tapping a day
    // sends that date back unchanged.
    LaunchedEffect(Unit) {
        calendarMonths.select(selectedDate)
        startSelected.value = selectedDate
        endSelected.value = selectedDate
    }

    val title = stringResource(DaldeVanStringIds.daldevan_date_time_picker_select)

    // onDateSelected only records the tapped range. onSelectDates fires DateSelected with
    // startSelected and sends nothing while it is null.
    DatePicker(
        modifier = Modifier,
        calendarMonths = calendarMonths,
        listState = listState,
        actionText = title,
        onSelectDates = {
            startSelected.value?.let { date -> perform(TransferDatePickerEvent.DateSelected(date)) }
        },
        onDateSelected = { first, last ->
            startSelected.value = first
            endSelected.value = last
        },
    )
}
