/*
 * Compose fields for an amount entry screen, plus a plain section title. AmountMask keeps the
 * user's typed text in its own remembered state and shows that. Until something is typed, it shows
 * the value from InputState, reformatted. It adds a decimal keyboard and a mask built from a
 * non-breaking space and the RUB symbol. showLabeledAmountField holds no local text, so it shows
 * only what the caller puts back into state.value. Both fields turn state.readOnly into a
 * disabled, read-only field and show state.error and state.isError.
 */
package screen.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import theme.ViennaColors
import app.bravitro.transfers.DaldeVanStringIds
import app.resources8.ViennaIconIds
import amount.mask.DecimalMaskFilter
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import textinput.ViennaTextInputField
import textinput.ViennaTextInputDefaults

@Composable
fun AmountMask(state: InputState, useCurrentState: Boolean = false,
                       onValueChange: (String)-> Unit) {
    // Starts empty, so the first composition shows the state value. Once the user types, the typed
    // text wins over later changes to state.value. Clearing the field back to an empty string
    // makes the formatted state value show again.
    val nativeState = remember { mutableStateOf("") }
    // Пока пользователь ничего не ввёл, показывается отформатированное значение из состояния
    val text = if (nativeState.value.isEmpty()) {
        // The value is normalized and parsed as a BigDecimal before formatting. If parsing fails,
        // the field shows empty text rather than the raw state value.
        state.value.normalizeNumber(true).toBigDecimalOrNull()
            ?.let { formatAmountDefault(null, it, 3, false) }
            .orEmpty()
    } else nativeState.value



    // onValueChange stores the text locally before forwarding it, so the typed text stays on
    // screen even if the caller never updates state.
    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        value = text,
        onValueChange = { value ->
            nativeState.value = value
            onValueChange(value)
        },
        visualTransformation = DecimalMaskFilter("\u00a0" + Currency.Name.RUB.symbol),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        singleLine = true,
        label = stringResource(DaldeVanStringIds.daldevan_sum),
        enabled = !state.readOnly,
        readOnly = state.readOnly,
        supportingText = state.error,
        isError = state.isError,
        trailingIcon = if (useCurrentState && state.readOnly) {
            // The lock icon needs both flags: a read-only field with useCurrentState false shows
            // no trailing icon.
            ViennaIconIds.vienna_icon_locked
        } else null,
        colors = ViennaTextInputDefaults.colors(
            textColor = ViennaColors.textPrimary,
            disabledTextColor = ViennaColors.textSecondary,
            disabledLabelColor = ViennaColors.textSecondary,
        ),
    )
}

/**
 * Renders text as a plain-size cell title. Its 8.dp horizontal padding matches the fields in this
 * file.
 */
@Composable
fun showTitle(text: String) {
    CellTitleComposables.cellTitle(
        content = TitleAndSubtitleContent(MaxLinesText(text)),
        modifier = Modifier.padding(horizontal = 8.dp),
        size = CellTitleSizeDefaults.plainSize()
    )
}

/**
 * Unlike AmountMask, this field has no mask, no decimal keyboard and no fillMaxWidth. Its default
 * onValueChange ignores input, so typing changes nothing unless the caller updates state.
 */
@Composable
fun showLabeledAmountField(state: InputState, label: String, useCurrentState: Boolean = false,
                                    onValueChange: (String)-> Unit={}) {
    // The value comes straight from state.value, so the text shown always follows the caller's
    // state.
    ViennaTextInputField(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        value = state.value,
        onValueChange = onValueChange,
        label = label,
        enabled = !state.readOnly,
        readOnly = state.readOnly,
        supportingText = state.error,
        isError = state.isError,
        trailingIcon = if (useCurrentState && state.readOnly) {
            ViennaIconIds.vienna_icon_locked
        } else null,
        colors = ViennaTextInputDefaults.colors(
            textColor = ViennaColors.textPrimary,
            disabledTextColor = ViennaColors.textSecondary,
            disabledLabelColor = ViennaColors.textSecondary,
        ),
    )
}
