/*
 * Shows a bottom sheet calendar for picking a date range. DatePickerScreen observes the view
 * model's state and renders DatePicker once a value exists, sending events to the view model's
 * perform. DatePicker builds a grid of months running from ten years ago up to the current month,
 * scrolls it to the start on first composition, and shows the chosen bounds in a message. Link
 * clicks and action clicks are turned into events that go back through onEvent.
 */
package datepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.codeword.ui.CodeWordFieldLambda
import app.common.util.isCurrentYear
import app.compose10.DatePickerStateFactory
import app.graphics.background
import app.graphics.backgroundShape
import app.passport.ui.BottomSheetComponents
import app.picker.state.CalendarGrid
import app.picker.state.Month2 as CalendarMonth
import app.picker.state.ChoiceState
import app.picker.state.DateRangeSelector
import app.ui.state.rememberLiveDataState
import app.theme.toCalendarMonth
import app.theme.DatePickerComposables
import theme.ColorTokens
import androidx.compose.ui.res.stringResource
import calviria.ui4.TorteRixStrings
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerEvent
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerState

@Composable
fun DatePickerScreen(
    viewModel: TorteRixDatePickerViewModel,
    modifier: Modifier = Modifier
) {
    // The state stays null until the LiveData emits, and nothing is drawn until then.
    val state = viewModel.state().rememberLiveDataState()
    state.value?.let { DatePicker(state = it, onEvent = viewModel::perform, modifier = modifier) }
}

@Composable
fun DatePicker(
    state: TorteRixDatePickerState,
    onEvent: (TorteRixDatePickerEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The formatters are remembered so they are built once rather than on every recomposition;
    // dd.MM is used for dates in the current year.
    val compactDateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM") }
    val fullDateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yy") }

    Column(
        modifier = modifier.fillMaxHeight(0.95f)
            .background(ColorTokens.backgroundColor(), backgroundShape)
    ) {
        BottomSheetComponents.DragHandle()

        val calendarSelectionHandler = DatePickerStateFactory.rememberState()

        // The grid is built only once per composition. It starts ten years before today and steps
        // one month at a time while the date is not after today, which gives 121 months.
        val calendarGridState = remember {
            val startDate = LocalDate.now()
            val endDate = startDate.minusYears(10)
            var currentDate = endDate
            val calendarList = mutableListOf<CalendarMonth>()

            while (currentDate <= startDate) {
                val month = currentDate.toCalendarMonth()
                for (dayOfMonth in 1..month.numDays) {
                    val date = LocalDate.of(currentDate.year, currentDate.month, dayOfMonth)
                    // getDay can return null, and the safe call then skips that day.
                    val dayCell = month.getDay(dayOfMonth)
                    // Days after today get a separate choice state
                    if (date > startDate) {
                        // Only the final, current month can hold days after today, so this applies
                        // to that month alone.
                        dayCell?.setState(ChoiceState.selected)
                    }
                }
                calendarList.add(month)
                currentDate = currentDate.plusMonths(1)
            }

            mutableStateOf(
                CalendarGrid(
                    months = calendarList,
                    selection = (startDate.toCalendarMonth() to startDate.dayOfMonth)
                )
            )
        }

        // The selector takes the grid value from the first composition and keeps it.
        val calendarStateMutable = remember { mutableStateOf(DateRangeSelector(calendarGridState.value)) }

        // The Unit key makes the scroll run once, when the calendar enters composition.
        LaunchedEffect(Unit) {
            calendarSelectionHandler.scrollToStart(calendarGridState.value)
        }

        // A missing start bound gives an empty string.
        val startDate = state.bounds.first?.let { dateTime ->
            if (dateTime.isCurrentYear) compactDateFormatter.format(dateTime) else fullDateFormatter.format(dateTime)
        }.orEmpty()
        // A missing end bound reuses the start text, so a single date with a day of 05 and a month
        // of 03 in the current year reads "05.03" in both places.
        val endDate = state.bounds.second?.let { dateTime ->
            if (dateTime.isCurrentYear) compactDateFormatter.format(dateTime) else fullDateFormatter.format(dateTime)
        } ?: startDate

        DatePickerComposables.DateRangeCalendar(
            modifier = Modifier.fillMaxWidth(),
            calendarState = calendarGridState.value,
            selectionHandler = calendarSelectionHandler,
            message = stringResource(
                TorteRixStrings.corporate_card_transaction_from_date_to_date,
                startDate,
                endDate
            ),
            onAgreementClick = { onEvent(TorteRixDatePickerEvent.OnLinkClicked) },
            onActionClick = remember(onEvent) { CodeWordFieldLambda(calendarStateMutable, onEvent, calendarGridState) },
        )
    }
}
