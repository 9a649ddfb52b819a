/*
 * Renders a single-line numeric amount field on top of GeneralInput, taking its text, hint and
 * error state from a TransferAmountInputModel and passing each edit to onValueChange.
 */
package qualetra.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import qualetra.R
import input.GeneralInput
import inputstyle.inputStyle
import ru.telvoro.qualetra.presentation.model.calculation.TransferAmountInputModel

@Composable
internal fun TransferAmountInput(
    modifier: Modifier = Modifier,
    model: TransferAmountInputModel,
    label: String = stringResource(R.string.qualetra_transfer_amount),
    onValueChange: (String) -> Unit
) {
    // This can be null when no software keyboard controller is available, hence the safe call in
    // the Done action.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both objects are remembered so that the same interaction source and focus requester survive
    // recomposition instead of being recreated on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // hintText goes to exactly one slot. It is the placeholder while isError is false and the
    // error message when isError is true, so the two never appear together. The Done IME action
    // only hides the keyboard and does not submit anything.
    GeneralInput(
        modifier = modifier.padding(top = 8.dp).fillMaxWidth().focusRequester(focusRequester),
        value = model.value,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        action = KeyboardActions(onDone = { keyboardController?.hide() }),
        interactionSource = interactionSource,
        isRawValue = true,
        label = label,
        // The floating label is shown only once an amount has been entered
        floatingLabel = label.takeIf { model.value != null },
        isSingleLine = true,
        placeholder = model.hintText.takeIf { model.isError.not() },
        errorMessage = model.hintText.takeIf { model.isError },
        isError = model.isError,
        enableHint = true,
        style = inputStyle(24),
    )
}
