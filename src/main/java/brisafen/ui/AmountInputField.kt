/*
 * Renders a numeric amount entry screen: a focused text input that shows its text through
 * CurrencySuffixTransformation with the ruble symbol, an optional helper hint, a caller-supplied
 * trailing slot below it, and a next button anchored to the bottom. The caller owns the text
 * state: edits go out through onInput, and the field only displays the value it is given. The
 * keyboard action and the button both pass the current text to onNext, so the caller gets the same
 * value either way. Focus is requested once, after the first composition.
 */
package brisafen.ui

import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import buttons.ViennaButtonDefaults
import app.support2.SharedFactories
import ru.telvoro.businessmodel.currency.Currency
import strings.resolveString
import textinput.ViennaDefaultTextInputDimens
import theme.ColorTokens
import cytelix.R

@Composable
fun AmountInputField(
    text: TextFieldValue,
    onInput: (TextFieldValue) -> Unit,
    onNext: (TextFieldValue) -> Unit,
    label: String,
    hint: String? = resolveString(R.string.trust_hand_amount_to_confirm_input_hint),
    isError: Boolean = false,
    trailingIcon: @Composable (() -> Unit) = {},
) {
    // Remembered so the same requester survives recomposition; it is attached to the input's
    // modifier and used by the LaunchedEffect at the end.
    val focusRequester = remember { FocusRequester() }
    // This can be null when no software keyboard controller is available, hence the safe call in
    // the action handler.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The suffix is always the ruble symbol; no parameter changes it.
    val currencyName = Currency.Name.RUB.symbol
    val color = ColorTokens.dynamicColorUpperN0()
    // The transformation only changes what is displayed; the text passed to onInput and onNext
    // stays as typed.
    val visualTransformation = CurrencySuffixTransformation(currencySymbol = currencyName, color = color)
    val labelText = AnnotatedString(label)
    // A null hint means no helper text; by default the hint comes from a string resource.
    val helper = if (hint != null) AnnotatedString(hint) else null
    // The number keyboard is requested, but the transformation still drops any non-digit
    // characters that arrive.
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
    // Every IME action hides the keyboard and moves on
    val onKeyboardAction: KeyboardActionScope.() -> Unit = {
        keyboardController?.hide()
        onNext(text)
    }
    // onAny sends every IME action (Done, Next, Go and so on) to the same handler.
    val actions = KeyboardActions(onAny = onKeyboardAction)
    val dimension = ViennaDefaultTextInputDimens(24.dp)

    // Filling the available space lets the button aligned BottomCenter sit at the bottom while the
    // column stays at the top.
    Box(modifier = j2_2.j(Modifier.fillMaxSize())) {
        Column {
            SharedFactories.TextInput(
                Modifier.focusRequester(focusRequester),
                text,
                onInput,
                false,
                false,
                visualTransformation,
                keyboardOptions,
                actions,
                null,
                true,
                0,
                labelText,
                null,
                isError,
                null,
                null,
                null,
                null,
                helper,
                null,
                false,
                null,
                null,
                dimension,
            )

            // Drawn beneath the input inside the column; by default it draws nothing.
            trailingIcon()
        }

        // Unlike the keyboard action, the button calls onNext without hiding the keyboard.
        TextTalvaTra(
            TorleViaModel(resolveString(R.string.trust_hand_amount_to_confirm_button_next), { onNext(text) }),
            Modifier.align(Alignment.BottomCenter),
            false,
            ViennaButtonDefaults.containerStyle(PaddingValues(24.dp, 16.dp, 24.dp, 16.dp)),
        )
    }

    // Keyed on Unit, so focus is requested only when the field first enters composition, not on
    // every recomposition, and after the requester is attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
