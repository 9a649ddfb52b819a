/*
 * Shows a scrollable month-by-month date picker for a date field, driven by the DateState held in
 * the passed State. It rebuilds the month list on every composition from the model's start and end
 * dates, marking days outside that range disabled and the current selection selected. The chosen
 * day and its display text live in remembered state, so picking a day recomposes the picker with
 * the new selection. A one-time effect scrolls to the month holding the selected date, and the
 * confirm button passes the model and the chosen day to onButtonClicked.
 */
package certificatecreate.ui

import android.content.res.Resources
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.picker.state.Month2 as CalendarMonth
import app.compose10.CalendarSelectionHandler
import app.ui.calendar.DayStatus
import app.ui.calendar.SelectedDayStatus
import app.ui.datepicker.ViennaDatePicker
import app.ui.datepicker.ViennaDatePickerStyleFactory
import app.utils.DateFormatting
import app.utils.StringResources
import app.utils.TextFormatting
import certificatecreate.R
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import java.time.LocalDate

/*
 * Composables do DatePicker para CertificateCreateV2.
 */

@Composable
fun datePickerField(
    modifier: Modifier,
    state: State<Any?>,
    onButtonClicked: (CertificateCreateModel.FieldModel.DateModel, LocalDate) -> Unit,
    resources: Resources
) {
    // Any other state renders nothing, so this composable is a no-op until the state holds a
    // DateState.
    if (state.value !is CertificateCreateState.DateState) return

    // A smart cast does not apply to State.value, so the check above is followed by an explicit
    // cast.
    val stateValue = state.value as CertificateCreateState.DateState

    val dateModel = stateValue.dateModel

    val initialDate = dateModel.fromDate
    // remember uses fromDate only on first composition; later changes come from onDateSelected.
    // The value may be null, which the month loop and the scroll effect both allow.
    val selectedDay = remember { mutableStateOf(initialDate) }

    val year = StringResources.string(R.string.certificatecreatev2_year)
    // Header text is the date formatted as "d MMMM yyyy" joined with the localized year word.
    var dateText = TextFormatting.concat(DateFormatting.format(selectedDay.value, "d MMMM yyyy"), year)
    val selectedDayText = remember { mutableStateOf(dateText) }

    // Construir meses/anos do intervalo
    val listMonth = ArrayList<CalendarMonth>()
    val startDate = dateModel.startDate
    var currentDate = startDate
    val endDate = dateModel.endDate

    val dateSelected = selectedDay.value

    // Walks month by month from startDate up to and including endDate's month. For example, a
    // start on the 15th and an end on the 10th two months later gives three months: days 1–14 of
    // the first and days 11 onward of the last are disabled, all others enabled.
    while (currentDate.isBefore(endDate) || currentDate.isEqual(endDate)) {
        val monthTexts = resources.getStringArray(R.array.certificatecreatev2_months)
        val valueMonth = monthTexts[currentDate.monthValue - 1]
        val valueYear = currentDate.year.toString()

        val monthString = CalendarMonth(
            valueMonth,
            valueYear,
            currentDate.lengthOfMonth(),
            currentDate.withDayOfMonth(1).dayOfWeek,
            currentDate.month.ordinal
        )

        (1..currentDate.lengthOfMonth()).forEach { day ->
            if (currentDate.year == endDate.year &&
                currentDate.monthValue == endDate.monthValue &&
                day > endDate.dayOfMonth
            ) {
                monthString.getDay(day)?.applyState(DayStatus.Disabled)
            } else if (currentDate.year == startDate.year &&
                currentDate.monthValue == startDate.monthValue &&
                day < startDate.dayOfMonth
            ) {
                monthString.getDay(day)?.applyState(DayStatus.Disabled)
            } else {
                monthString.getDay(day)?.applyState(DayStatus.Enabled)
            }
        }
        // Reading selectedDay here makes each new selection mark its day on recomposition.
        if (dateSelected != null &&
            dateSelected.monthValue == currentDate.monthValue &&
            dateSelected.year == currentDate.year
        ) {
            monthString.getDay(dateSelected.dayOfMonth)?.applyState(SelectedDayStatus)
        }

        listMonth.add(monthString)
        currentDate = currentDate.plusMonths(1)
        // Moving to day 1 keeps the loop condition true for endDate's month even when endDate
        // falls early in that month.
        currentDate = currentDate.withDayOfMonth(1)
    }

    // listMonth.last() throws if startDate is after endDate, because the loop then adds no month.
    val calendar = CalendarSelectionHandler(
        listMonth,
        listMonth.last() to endDate.dayOfMonth
    ).apply {
        setEnabled(true)
    }

    val stateDateRange = rememberLazyListState()
    // Keyed on Unit, so it scrolls only once on first composition, not after later selections; the
    // month is found by matching localized name and year text.
    LaunchedEffect(Unit) {
        // Scroll to the month of the selected date
        val selected = selectedDay.value ?: return@LaunchedEffect
        val monthName = resources.getStringArray(R.array.certificatecreatev2_months)[selected.monthValue - 1]
        val index = calendar.months.indexOfFirst {
            it.name == monthName && it.year == selected.year.toString()
        }
        if (index >= 0) {
            stateDateRange.scrollToItem(index)
        }
    }
    val date = selectedDayText.value
    val style = ViennaDatePickerStyleFactory.style()

    ViennaDatePicker(
        modifier = modifier,
        selectionHandler = calendar,
        stateRange = stateDateRange,
        initialDate = date,
        onValueConfirmButton = { onButtonClicked(dateModel, selectedDay.value) },
        onDateSelected = { day: LocalDate ->
            selectedDay.value = day
            dateText = TextFormatting.concat(DateFormatting.format(day, "d MMMM yyyy"), year)
            selectedDayText.value = dateText
        },
        style = style,
    )
}
