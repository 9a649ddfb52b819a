/*
 * Lays out the restructuring date step as a padded, screen-filling column with a read-only field
 * showing the formatted date, then a month-day-year picker bounded by the model's date range.
 * Below them is an optional full-width footer button. Picked dates and the footer button both
 * report through onEvent, so the shown date changes only when a new model comes in.
 */
package restructuring.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import app.ixtario.content.TorleVia
import datepicker.CounterDatePicker
import datepicker.DatePickerType
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import textinput.ViennaTextInputField

@Composable
fun RestructuringDateInput(
    model: RestructuringFlowModel.DateInputModel,
    paddingValues: PaddingValues,
    onEvent: (Any) -> Unit,
) {
    // When the nested model is not the date-input variant, nothing is drawn at all.
    val dateInputModel = model.dateInputModel as? RestructuringItemModel.DateInputModel ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
    ) {
        // Read-only with an empty onValueChange, so typing cannot alter the text; it always
        // mirrors formattedDate from the model.
        ViennaTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("restructuring_date_input_field_tag"),
            value = dateInputModel.formattedDate,
            onValueChange = {},
            readOnly = true,
        )
        // Pushes the date picker and the footer button down
        Spacer(modifier = Modifier.weight(1f))
        // dateFrom and dateTo set the picker's range, and each picked value is forwarded to
        // onEvent as is.
        CounterDatePicker(
            modifier = Modifier
                .testTag("restructuring_date_input_picker_tag"),
            fromDate = dateInputModel.dateFrom,
            toDate = dateInputModel.dateTo,
            value = dateInputModel.value,
            pickerType = DatePickerType.MonthDayYear,
            onValueChange = { onEvent(it) },
        )
        // Without a footer no button is drawn, and the spacer then pushes only the picker down.
        model.footer?.let {
            // Inside onClick, it still refers to the footer, so the footer object itself is sent
            // as the event.
            TorleVia(
                text = it.button.text,
                onClick = { onEvent(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .testTag("restructuring_date_input_button_tag"),
            )
        }
    }
}
