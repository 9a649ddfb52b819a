/*
 * Builds the bottom sheet where a date range is picked for a statement. Two read-only fields show
 * the start and end, a date picker edits whichever end is selected, and a button confirms the
 * pair. Data flows one way: the screen reads fromDate, toDate, dateSelected and the date model
 * from StatementDateRange. Each tap on a field and each picker change goes back out through
 * onSnappedDate with the current selection, and the button sends the final pair to
 * onSelectDateRange. DateRangeScreen hosts the sheet, and DateRangeContent lays out the title,
 * tip, fields, picker and button as a column.
 */
package certificatecreate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import bottomsheet.CollapseState
import app.compose7.SalarySheetHost
import dateformat.toDisplayText
import datecontent.DateRangeSheetContent
import app.datepicker.internal.CounterDatePickerComposables
import footercontent.CloseFooterContent
import ru.telvoro.certificatecreatev2.R
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState.DateSelected
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import textfieldcolors.ViennaTextFieldDefaults
import torlevia.TorleViaKt
import viennashapes.ViennaShapes
import viennatext.ViennaText
import viennatextfield.ViennaTextField
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import viennatip.ViennaTipComponent
import java.time.LocalDate

@Suppress("FunctionName")
internal object DateRangeComposables {

    @Composable
    fun DateSelectionRow(
        fromDate: LocalDate,
        toDate: LocalDate,
        dateSelected: DateSelected,
        onDateSelected: (LocalDate, DateSelected) -> Unit,
    ) {
        // Each field takes half the width through weight(1f); the one that matches dateSelected
        // gets the selected background and is the only enabled one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        ) {
            val backgroundColorSelectedItem = when (dateSelected) {
                DateSelected.FROM_DATE_SELECTED -> ViennaColors.fieldSelectedBackground()
                else -> ViennaColors.fieldBackground()
            }
            // Tapping reports this field's date together with the current selection value, and the
            // field is read-only with a no-op onValueChange, so edits come only from the picker.
            ViennaTextField(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onDateSelected.invoke(fromDate, dateSelected) },
                value = fromDate.toDisplayText(),
                onValueChange = {},
                enabled = dateSelected == DateSelected.FROM_DATE_SELECTED,
                isReadOnly = true,
                label = stringResource(R.string.certificatecreatev2_start_label),
                colors = ViennaTextFieldDefaults.colors(backgroundColor = backgroundColorSelectedItem),
            )

            val backgroundColorToItem = when (dateSelected) {
                DateSelected.TO_DATE_SELECTED -> ViennaColors.fieldSelectedBackground()
                else -> ViennaColors.fieldBackground()
            }
            // Mirrors the start field for the end date, so with TO_DATE_SELECTED this field is
            // highlighted and enabled while the start field is not.
            ViennaTextField(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onDateSelected.invoke(toDate, dateSelected) },
                value = toDate.toDisplayText(),
                onValueChange = {},
                enabled = dateSelected == DateSelected.TO_DATE_SELECTED,
                isReadOnly = true,
                label = stringResource(R.string.certificatecreatev2_end_label),
                colors = ViennaTextFieldDefaults.colors(backgroundColor = backgroundColorToItem),
            )
        }
    }

    @Composable
    fun DateRangeScreen(
        state: StatementCreateState.StatementDateRange,
        onSnappedDate: (LocalDate, DateSelected) -> Unit,
        onSelectDateRange: (LocalDate, LocalDate) -> Unit,
        onCloseBottomFragment: () -> Unit,
    ) {
        // The sheet starts expanded, and onCloseBottomFragment is given both to the sheet state as
        // its callback and to the close footer.
        val sheetState = SalarySheetHost.rememberSheetHostState(
            SalarySheetHost.rememberSheetState(CollapseState.Expanded) { onCloseBottomFragment.invoke() },
        )
        // The nested-scroll connection from CreateScreenComposables ties the sheet's scrolling to
        // the hosting view, and the transparent scrim leaves the screen beneath undimmed.
        SalarySheetHost.ViennaBottomWithFixFooter(
            slidedContent = rememberComposableLambda(
                811550533,
                true,
                DateRangeSheetContent(state, onSnappedDate, onSelectDateRange, 9),
            ),
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(CreateScreenComposables.rememberViewWrapper()),
            sheetState = sheetState,
            shape = ViennaShapes.sheetShape,
            containerColor = ViennaColors.sheetBackground(),
            scrimColor = Color.Transparent,
            fixFooterContent = rememberComposableLambda(487866172, true, CloseFooterContent(onCloseBottomFragment, 28)),
        )
    }

    @Composable
    fun ColumnScope.DateRangeContent(
        state: StatementCreateState.StatementDateRange,
        onSnappedDate: (LocalDate, DateSelected) -> Unit,
        onSelectDateRange: (LocalDate, LocalDate) -> Unit,
    ) {
        // The state fields are read once into locals, and the confirm button's lambda captures
        // fromDate and toDate from this composition pass.
        val dateModel = state.dateModel
        val fromDate = state.fromDate
        val toDate = state.toDate
        val dateSelected = state.dateSelected
        val description = state.description
        ViennaText(
            text = AnnotatedString(stringResource(R.string.certificatecreatev2_date_range_screen_title)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 18.dp),
            maxLines = 1,
            style = LocalViennaTypography.current.a3b,
        )

        ViennaTipComponent(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
            text = description,
        )

        // Passing onSnappedDate here means a tap on a field and a picker change reach the same
        // callback.
        DateSelectionRow(
            fromDate = state.fromDate,
            toDate = state.toDate,
            dateSelected = state.dateSelected,
            onDateSelected = onSnappedDate,
        )

        // The years offered run from 100 years before the model's start to 50 years after its end,
        // so a start in 2020 and an end in 2024 give 1920..2074, which is 155 entries. The picker
        // bounds follow the selection. Editing the end uses the chosen start as the lower bound
        // and the model end as the upper bound. Editing the start uses the model start and the
        // chosen end. Any other value keeps both model limits and shows toDate as selected. Each
        // month or year change is reported through onSnappedDate.
        val yearsList = (
                dateModel.startDate.minusYears(100).year..
                        dateModel.endDate.plusYears(50).year
                )
        // The picker edits the selected end of the range, bounded by the other end or by the model's limits.
        CounterDatePickerComposables.DatePicker(
            fromDate = if (dateSelected == DateSelected.TO_DATE_SELECTED) state.fromDate else state.dateModel.startDate,
            toDate = if (dateSelected == DateSelected.FROM_DATE_SELECTED) state.toDate else state.dateModel.endDate,
            selectedDate = if (dateSelected == DateSelected.FROM_DATE_SELECTED) state.fromDate else state.toDate,
            range = yearsList.toList(),
            onMonthYearChanged = { date -> onSnappedDate.invoke(date, dateSelected) },
        )

        // Confirming sends the captured start and end unchanged to onSelectDateRange, under the
        // state's buttonText label.
        TorleViaKt.TorleVia(
            text = state.buttonText,
            onClick = { onSelectDateRange.invoke(fromDate, toDate) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        )
    }
}
