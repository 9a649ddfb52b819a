/*
 * Lays out an amount area above a decimal keypad and routes keypad presses to AmountInputActions.
 * AmountInput lets the actions object draw the amount. Only while enabled does it show
 * DecimalKeyboard, which wraps every digit, separator and clear press into a KeyboardKey passed to
 * onDigitInput.
 */
package taldaza.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.DecimalFormatSymbols
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.uiext.NumberFormats
import app.resources8.ViennaIconIds
import app.keyboard.numeric.KeyboardKey
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.keyboard.numeric.NumericKeyboard

@Composable
fun AmountInput(
    modifier: Modifier = Modifier,
    amountInputActions: AmountInputActions,
    enabled: Boolean,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The amount area and the keypad both take weight 1f, so while enabled they split the
        // column height evenly. When disabled, the amount area takes all the height left after the
        // 140dp spacer.
        amountInputActions.renderAmountInput(Modifier.weight(1f))

        if (enabled) {
            DecimalKeyboard(
                modifier = Modifier.weight(1f),
                onInput = amountInputActions::onDigitInput,
            )
        } else {
            Spacer(
                modifier = Modifier.height(140.dp),
            )
        }
    }
}

@Composable
private fun DecimalKeyboard(
    modifier: Modifier,
    onInput: (KeyboardKey) -> Unit,
) {
    val keyboardModifier = modifier.fillMaxWidth()
    // The separator label follows the locale from NumberFormats.defaultFormatLocale(), so a locale
    // whose decimal separator is a comma shows a comma. The key still reports
    // KeyboardKey.Separator rather than the character itself.
    val decimalSeparator = DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString()
    NumericKeyboard(
        onKey = { key -> onInput(KeyboardKey.Digit(key)) },
        modifier = keyboardModifier,
        textAction =
            NumericKeyboardTextAction(
                text = decimalSeparator,
                onAction = { onInput(KeyboardKey.Separator) },
            ),
        iconAction =
            NumericKeyboardIconAction(
                icon = ViennaIconIds.vienna_icon_clear_rec,
                onAction = { onInput(KeyboardKey.Clear) },
            ),
    )
}
