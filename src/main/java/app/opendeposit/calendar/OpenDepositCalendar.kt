/*
 * Lets the user pick a date inside a window of day offsets from today. OpenDepositCalendar wraps
 * DatePicker in a ChatSurface container and passes it the offsets from its params. DatePicker
 * keeps the chosen date and a CalendarGrid in remembered state. It rebuilds the grid with
 * buildCalendarModel whenever an in-range day is picked, and reports the stored date when a day is
 * clicked.
 */
package app.opendeposit.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose10.DatePickerStateFactory
import app.compose7.ChatSurface
import app.picker.state.CalendarGrid
import app.picker.state.ChoiceState
import app.picker.state.DaySelectionStyle
import app.picker.state.Month2
import app.picker.state.PrimaryFlags
import app.picker.state.SecondaryFlags
import app.resources.TelraTecStrings
import app.theme.DatePickerComposables
import app.ui.binding7.UiHelpers
import app.ui.theme.SurfaceShape
import theme.ColorTokens
import app.utils.StringResources
import app.theme.toCalendarMonth
import compose.modifiers.NestedScrollModifiers
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import java.time.LocalDate

/**
 * Every argument is a count of whole days added to today, including initialSelectedDate.
 */
@Composable
fun DatePicker(
    initialSelectedDate: Long,
    maxOffsetInDays: Long,
    minOffsetInDays: Long,
    onDateSelected: (LocalDate) -> Unit,
) {
    val highlighter = DatePickerStateFactory.rememberState()
    val today = remember { LocalDate.now() }
    val selectedPick =
        remember {
            mutableStateOf(
                today.plusDays(
                    if (initialSelectedDate > 0 && initialSelectedDate > minOffsetInDays) {
                        initialSelectedDate
                    } else {
                        minOffsetInDays
                    },
                ),
            )
        }
    // Keyless remember computes these values once, so later changes to the offset arguments move
    // neither the bounds nor the selection.
    val minimum = remember { today.plusDays(minOffsetInDays) }
    val endDate = remember { today.plusDays(maxOffsetInDays) }

    val calendar =
        remember {
            mutableStateOf(
                buildCalendarModel(
                    today = today,
                    selected = selectedPick.value,
                    maxDate = endDate,
                ),
            )
        }

    Box(modifier = Modifier.d(1F).q(top = 24.dp)) {
        val localCalendar = calendar.value

        // onDayClick reports selectedPick, the date last accepted by buildCalendar, rather than
        // reading the clicked day itself.
        DatePickerComposables.DatePicker(
            present = localCalendar,
            highlighter = highlighter,
            title = StringResources.resolve(TelraTecStrings.telratec_calendar_select),
            onDayClick = {
                onDateSelected.invoke(selectedPick.value)
            },
            buildCalendar = { pickedDate, _ ->
                if (pickedDate >= minimum && pickedDate <= endDate) {
                    // Picks outside minimum..endDate (inclusive) change nothing. An in-range pick
                    // replaces the grid, so the picker recomposes with new day states.
                    selectedPick.value = pickedDate
                    calendar.value = buildCalendarModel(today, pickedDate, endDate)
                }
            },
        )
    }

    // Runs once after the first composition and highlights the initial selection in the initial
    // grid.
    LaunchedEffect(Unit) {
        highlighter.highlightPickedDate(calendar.value, selectedPick.value)
    }
}

@Composable
fun OpenDepositCalendar(
    params: OpenDepositCalendarParams,
    onDateSelected: (LocalDate) -> Unit,
) {
    ChatSurface.Container(
        modifier =
            NestedScrollModifiers
                .attachConnection(Modifier.d(1f), UiHelpers.rememberConnection(), null)
                .k(),
        shape = SurfaceShape,
        color = ColorTokens.background(),
    ) {
        // selectedDateOffset becomes the initial selection offset.
        DatePicker(
            minOffsetInDays = params.minDateOffset,
            maxOffsetInDays = params.maxDateOffset,
            initialSelectedDate = params.selectedDateOffset,
            onDateSelected = onDateSelected,
        )
    }
}

fun buildCalendarModel(
    today: LocalDate,
    selected: LocalDate,
    maxDate: LocalDate,
): CalendarGrid {
    val months: MutableList<Month2> = mutableListOf()
    var date = today

    // One month per step, from the month of today up to the month of maxDate
    while (date <= maxDate) {
        val calendarMonth =
            date.toCalendarMonth().apply {
                for (date1 in 1..numDays) {
                    // LocalDate.of throws DateTimeException if numDays exceeds the length of this
                    // month.
                    val curDate = LocalDate.of(date.year, date.month, date1)
                    val day = getDay(date1)

                    // For example, with today on the 5th and the selection on the 9th, only the
                    // 6th, 7th and 8th count.
                    val isHoliday = curDate > today && curDate < selected
                    val disabled = curDate < today || curDate > maxDate

                    // The first matching case wins: in-between days, then out-of-range days, then
                    // today, then the selected day. Any other day keeps the state given by
                    // toCalendarMonth.
                    when {
                        isHoliday -> {
                            day?.setState(DaySelectionStyle(false, false, false, false))
                        }

                        disabled -> {
                            day?.setState(ChoiceState.selected)
                        }

                        curDate == today -> {
                            day?.setState(PrimaryFlags(false, true, true, false))
                        }

                        curDate == selected -> {
                            day?.setState(SecondaryFlags(true, true, false, false))
                        }
                    }
                }
            }
        months.add(calendarMonth)
        // plusMonths clamps the day, so from Jan 31 the next step is Feb 28 or 29, and later steps
        // keep that day.
        date = date.plusMonths(1)
    }

    // The selection is always today's month and day, whatever selected is.
    return CalendarGrid(
        selection =
            today.toCalendarMonth() to
                today.dayOfMonth,
        months = months,
    )
}
