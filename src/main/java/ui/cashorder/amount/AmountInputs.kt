/*
 * Shows a single-line numeric amount field that masks input with the currency symbol, keeps only
 * whole units and sends each parsed amount out as an AmountEntered event. Amounts coming back in
 * amountModel are written into the field only while it is unfocused, so outside updates do not
 * overwrite what the user is typing. A separate effect mirrors the model's error flag into the
 * field.
 */
package ui.cashorder.amount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.support2.ViennaTextField
import app.ui.compose11.TextValue
import app.common3.rememberTextFieldValueState
import numbers.isPositive
import app.ui.helpers3.orZero
import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.uiext.formatAmount
import cashorder2.R
import amount.mask.DecimalMaskFilter
import java.math.RoundingMode

@Composable
fun AmountInput(
    amountModel: AmountModel,
    currencySymbol: String,
    onEvent: (CashOrderAtmEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // May be null. The Done action then simply does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Read by the amount effect below to decide whether outside amount changes may replace the
    // text.
    val isFocused = remember {
        mutableStateOf(false)
    }

    val isError = remember {
        mutableStateOf(false)
    }

    val errorText = remember {
        mutableStateOf<String?>(null)
    }

    val supportingText = remember {
        mutableStateOf<String?>(null)
    }

    // The field starts empty, and the first model amount fills it only if the field is unfocused.
    val amountState = rememberTextFieldValueState("")

    // On each edit, the masked text keeps only digits and commas, commas become dots and the value
    // is truncated. For example, "1234,56" becomes 1234.56 and then 1234. Text that does not parse
    // goes through orZero. The field is then rewritten with the formatted whole amount, keeping
    // the masked selection.
    ViennaTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                isFocused.value = it.isFocused
            },
        text = amountState.value,
        onTextChange = { newText ->
            val masked = DecimalMaskFilter("\u00a0" + currencySymbol).filter(newText)
            // Keep only whole units of the entered amount
            val amount = orZero(
                Regex("[^0-9,]").replace(masked.text, "")
                    .replace(",", ".")
                    .toBigDecimalOrNull()
                    ?.setScale(0, RoundingMode.DOWN)
            )
            amountState.value = masked.copy(text = formatAmount(amount, currencySymbol, true))
            onEvent(CashOrderAtmEvent.AmountEntered(amount))
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true,
        label = TextValue(stringResource(R.string.cashorder_question_amount)),
        enabled = true,
        errorText = errorText.value?.let { TextValue(it) },
        helperText = supportingText.value?.let { TextValue(it) },
        isError = isError.value
    )

    // Runs again whenever the model amount changes. copy keeps the current selection and replaces
    // only the text.
    LaunchedEffect(amountModel.amount) {
        if (!isFocused.value) {
            amountState.value = amountState.value.copy(
                text = formatAmount(orZero(amountModel.amount), currencySymbol, true)
            )
        }
    }

    // Also keyed on whether the amount is positive, so the flag is reapplied when that changes. An
    // isError value of null counts as no error.
    LaunchedEffect(amountModel.isError, amountModel.amount.isPositive()) {
        isError.value = amountModel.isError == true
    }
}
