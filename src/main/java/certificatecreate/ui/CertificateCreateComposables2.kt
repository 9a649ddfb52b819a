/*
 * Draws the certificate date bottom sheet. CertificateCreateContent hosts a BottomSheetScaffold
 * that starts expanded and shows either a single-date picker or a from/to range picker, depending
 * on the state subtype. The single-date picker keeps the picked date in remembered local state and
 * reports it only when its button is pressed. The range picker keeps no dates of its own and
 * reports every snap and field tap through onSnappedDate, so the caller must send the updated
 * dates and selection back as a new state. Collapsing the sheet or tapping the transparent area
 * behind it calls onCloseBottomFragment.
 */
package certificatecreate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.capture.toUiFormat
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.R
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInputField
import vienna.button.TorleVia
import vienna.datepicker.CounterDatePicker
import text.ViennaText
import theme.LocalViennaTypography
import vienna.theme.ViennaColors
import vienna.theme.ViennaShapes
import app.vienna.tips.ViennaTip

/**
 * Shows a title and a tip, and when the year list is non-empty, a picker and a confirm button that
 * passes the original DateModel together with the last snapped date.
 */
@Composable
internal fun ColumnScope.DateSelectionContent(
    state: CertificateCreateState.DateState,
    onSelectDateClick: (
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        date: LocalDate
    ) -> Unit
) {
    val model = state.dateModel
    // The remember call has no key, so fromDate is read only on first composition, and a later
    // state with a different dateModel keeps the old pick.
    val datePicker = remember { mutableStateOf(model.fromDate) }
    val description = state.description
    ViennaText(
        text = AnnotatedString(stringResource(R.string.certificatecreatev2_calendar_title)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 18.dp),
        maxLines = 1,
        style = LocalViennaTypography.current.title,
    )
    ViennaTip(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
        description = description,
    )
    // Years offered by the picker: 100 years before the allowed start up to 50 years after the allowed end
    val yearList = (model.startDate.minusYears(100).year..model.endDate.plusYears(50).year).toList()

    // The range is empty only when startDate is more than 150 years after endDate; for example,
    // start 2000 and end 1800 give 1900..1850, so only the title and tip appear.
    if (yearList.isNotEmpty()) {
        // Each snap overwrites only the local pick, and the caller sees nothing until the button
        // is pressed.
        CounterDatePicker(
            startDate = model.startDate,
            endDate = model.endDate,
            selectedDate = datePicker.value,
            listOfYears = yearList,
            onSnappedDate = { date -> datePicker.value = date },
        )
        TorleVia(
            text = stringResource(id = R.string.certificatecreatev2_date_range_button_text),
            onClick = {
                onSelectDateClick(
                    model,
                    datePicker.value
                )
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Keeps no local state: both read-only fields show the dates from state, and the picker edits
 * whichever field state.dateSelected names.
 */
@Composable
internal fun ColumnScope.DateRangeContent(
    state: CertificateCreateState.DateRangeState,
    onSelectDateClick: (
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        fromDateSelect: LocalDate,
        toDateSelect: LocalDate
    ) -> Unit,
    onSnappedDate: (date: LocalDate, whatDateChecked: CertificateCreateState.DateSelected) -> Unit,
) {
    val model = state.dateModel
    val fromDateSelect = state.fromDate
    val toDateSelect = state.toDate
    // This value drives both the field highlights and the picker bounds; if it is neither FROM nor
    // TO, no field is highlighted and the picker edits toDate within the model's full bounds.
    val whatDateChecked = state.dateSelected
    val description = state.description

    ViennaText(
        text = AnnotatedString(
            stringResource(
                R.string.certificatecreatev2_date_range_screen_title,
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 18.dp),
        maxLines = 1,
        style = LocalViennaTypography.current.title,
    )

    ViennaTip(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
        description = description,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        val isFromChecked = whatDateChecked == CertificateCreateState.DateSelected.FROM_DATE_SELECTED
        val fromBorderColor = if (isFromChecked) ViennaColors.borderActive else ViennaColors.borderDefault
        // Because the field is read-only and onValueChange is empty, its text changes only through
        // a new state.
        ViennaTextInputField(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // Reports the field's current date unchanged, marked FROM_DATE_SELECTED, which
                    // lets the caller switch the active field to the start date.
                    onSnappedDate(fromDateSelect, CertificateCreateState.DateSelected.FROM_DATE_SELECTED)
                },
            value = fromDateSelect.toUiFormat(),
            onValueChange = {},
            checked = isFromChecked,
            readOnly = true,
            label = stringResource(id = R.string.certificatecreatev2_start_label),
            colors = ViennaTextInputDefaults.colors(borderColor = fromBorderColor),
        )
        val isToChecked = whatDateChecked == CertificateCreateState.DateSelected.TO_DATE_SELECTED
        val toBorderColor = if (isToChecked) ViennaColors.borderActive else ViennaColors.borderDefault
        ViennaTextInputField(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    onSnappedDate(toDateSelect, CertificateCreateState.DateSelected.TO_DATE_SELECTED)
                },
            value = toDateSelect.toUiFormat(),
            onValueChange = {},
            checked = isToChecked,
            readOnly = true,
            label = stringResource(id = R.string.certificatecreatev2_end_label),
            colors = ViennaTextInputDefaults.colors(borderColor = toBorderColor),
        )
    }
    // Uses the same span as the single-date picker, so bounds 2020..2024 give the years
    // 1920..2074, but here there is no emptiness check before the picker is shown.
    val yearList = (model.startDate.minusYears(100).year..model.endDate.plusYears(50).year).toList()

    // The end date cannot go before the chosen start date, and the start date cannot go past the chosen end date
    CounterDatePicker(
        startDate = if (whatDateChecked == CertificateCreateState.DateSelected.TO_DATE_SELECTED) fromDateSelect else model.startDate,
        endDate = if (whatDateChecked == CertificateCreateState.DateSelected.FROM_DATE_SELECTED) toDateSelect else model.endDate,
        selectedDate = if (whatDateChecked == CertificateCreateState.DateSelected.FROM_DATE_SELECTED) fromDateSelect else toDateSelect,
        listOfYears = yearList,
        onSnappedDate = { date ->
            onSnappedDate(date, whatDateChecked)
        }
    )

    // The click sends the dates currently in state, so a snap that has not yet come back as a new
    // state is left out.
    TorleVia(
        text = state.buttonText,
        onClick = {
            onSelectDateClick(
                model,
                fromDateSelect,
                toDateSelect
            )
        },
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
    )
}

/**
 * Only the range picker receives onSnappedDate, and any other state subtype leaves the sheet
 * content empty.
 */
@Composable
fun CertificateCreateContent(
    state: CertificateCreateState,
    onSnappedDate: (date: LocalDate, whatDateChecked: CertificateCreateState.DateSelected) -> Unit,
    onSelectDateClick: (
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        fromDateSelect: LocalDate,
    ) -> Unit,
    onSelectDateRangeClick: (
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        fromDateSelect: LocalDate,
        toDateSelect: LocalDate
    ) -> Unit,
    onCloseBottomFragment: () -> Unit
) {
    // Collapsing the sheet closes the hosting bottom fragment
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Expanded,
            confirmValueChange = {
                if (it == BottomSheetValue.Collapsed) {
                    // The change is still accepted by returning true, so the sheet collapses while
                    // the close request goes out, and expansion passes through without a call.
                    onCloseBottomFragment()
                }
                true
            },
        ),
    )
    // The scaffold fills the screen over a transparent background and attaches the connection from
    // rememberViewNestedScrollConnection, so scrolling inside the sheet also reaches the hosting
    // View's scroll parents.
    BottomSheetScaffold(
        sheetContent = {
            when (state) {
                is CertificateCreateState.DateState ->
                    DateSelectionContent(
                        state = state,
                        onSelectDateClick = onSelectDateClick,
                    )

                is CertificateCreateState.DateRangeState ->
                    DateRangeContent(
                        state = state,
                        onSelectDateClick = onSelectDateRangeClick,
                        onSnappedDate = onSnappedDate,
                    )
                else -> Unit
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberViewNestedScrollConnection()),
        scaffoldState = scaffoldState,
        sheetShape = ViennaShapes.bottomSheet,
        sheetBackgroundColor = ViennaColors.backgroundPrimary,
        backgroundColor = Color.Transparent,
    ) {
        // This full-size clickable box lies behind the sheet, so a tap anywhere outside the sheet
        // closes the fragment.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onCloseBottomFragment)
        )
    }
}
