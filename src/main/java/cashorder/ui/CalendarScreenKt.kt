/*
 * Shows a calendar card for picking a date from a branch schedule. StateCalendar takes the start
 * date, the schedule and the chosen date from the screen state. CalendarCard shows a loader until
 * there is a start date and a non-empty schedule. Then CalendarContent builds one month per step
 * up to the last schedule entry, sets each day's state and hands the grid to DatePicker. A picked
 * day leaves only as a DateSelected event, so the chosen date changes through the caller's state.
 */
package cashorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.picker.state.CalendarGrid
import app.picker.state.ChoiceState
import app.picker.state.DateRangeSelector
import app.picker.state.Month2
import app.picker.state.NoneState
import cashorder.R
import app.theme.toCalendarMonth
import datepicker.DatePicker
import app.theme.TextStyleDefaults
import java.time.LocalDate
import loader.Loader
import ru.telvoro.cashorder.domain.entity.BranchSchedule
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun CalendarCard(
    startDate: LocalDate?,
    branchSchedule: List<BranchSchedule>,
    date: LocalDate?,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary, RoundedCornerShape(16.dp))
            .padding(top = 24.dp, bottom = 4.dp)
    ) {
        ViennaText(
            text = stringResource(R.string.cashorder_calendar_atm_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 36.dp),
            style = LocalViennaTypography.current.title
        )
        Box(
            modifier = Modifier
                // The window height is taken as is and scaled to 65%
                .heightIn(max = (LocalWindowInfo.current.containerSize.height * 0.65).dp)
                .fillMaxSize()
        ) {
            // This guard also keeps dates.last() in CalendarContent from failing on an empty list.
            if (startDate != null && branchSchedule.isNotEmpty()) {
                CalendarContent(startDate, branchSchedule, date, onEvent)
            } else {
                Loader(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
@Composable
fun StateCalendar(
    state: CashOrderAtmState,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    CalendarCard(
        state.startDate, state.branchSchedule, state.date, onEvent
    )
}

@Composable
fun CalendarContent(
    startDate: LocalDate,
    branchSchedule: List<BranchSchedule>,
    date: LocalDate?,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    // Precondition: branchSchedule is non-empty, and the final list element, not necessarily the
    // latest date, decides where the month loop stops.
    val dates = branchSchedule.map { it.date }
    val currentDate = LocalDate.now()
    val lastDate = dates.last()
    val monthList = mutableListOf<Month2>()

    // One month per step, from the current month up to the last scheduled date
    var dateDate2 = currentDate
    // The first pass uses today and later passes use the first of each following month. With today
    // 15 March and lastDate 10 April the loop builds March and April and stops at 1 May; if
    // lastDate is before today no month is built.
    while (dateDate2.isBefore(lastDate) || dateDate2.isEqual(lastDate)) {
        val month = dateDate2.toCalendarMonth()

        // Every day starts as ChoiceState.selected, schedule days on or after startDate in this
        // month then become unselected, and the chosen date last becomes NoneState.none, so each
        // later step overrides the earlier ones.
        if (month.numDays >= 1) {
            (1..month.numDays).forEach {
                month.getDay(it)?.setState(ChoiceState.selected)
            }

        }

        // Schedule dates are matched to the month being built by month number alone.
        dates.forEach { dateInSchedule ->
            if (dateInSchedule.monthValue == dateDate2.monthValue &&
                (dateInSchedule.isAfter(startDate) || dateInSchedule.isEqual(startDate))) {
                month.getDay(dateInSchedule.dayOfMonth)?.setState(ChoiceState.unselected)
            }
        }

        if (date != null) {
            if (date.monthValue == dateDate2.monthValue) {
                month.getDay(date.dayOfMonth)?.setState(NoneState.none)
            }

        }

        monthList.add(month)
        dateDate2 = dateDate2.plusMonths(1).withDayOfMonth(1)
    }

    // The initial selection is today's day of month in the first built month, or in the current
    // month when monthList is empty.
    val selectedDate = monthList.getOrNull(0).let {
        if (it == null) {
            val month = currentDate.toCalendarMonth()
            Pair(month, currentDate.dayOfMonth)
        }
        else
            Pair(it, currentDate.dayOfMonth)
    }

    val calendarGrid = CalendarGrid(monthList, selectedDate)

    // This state is replaced with a fresh selector on each day pick and once after the first
    // composition when a date is already chosen.
    var dateRangeSelectorState by remember {
        mutableStateOf(DateRangeSelector(calendarGrid))
    }
    DatePicker(
        calendarGrid = calendarGrid,
        title = "",
        onTitleClick = {},
        onDaySelected = { month, day ->
            dateRangeSelectorState = DateRangeSelector(calendarGrid)
            onEvent(CashOrderAtmEvent.DateSelected(month, day))
        },
        style = TextStyleDefaults.style(),
    )

    LaunchedEffect(Unit) {
        if (date != null) {
            dateRangeSelectorState = DateRangeSelector(calendarGrid)
        }
    }
}
