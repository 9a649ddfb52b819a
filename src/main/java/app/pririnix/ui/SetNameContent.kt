/*
 * Provides the inputs for the goal name step: a row of suggestion chips that report the tapped
 * text, and a single-line name field that caps length, hides the keyboard on Done and takes focus
 * when first shown. Both only report user actions through callbacks and keep no state beyond their
 * focus and interaction objects.
 */
package app.pririnix.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.tordalix.DefaultViennaTordaLixStyle
import app.tordalix.ViennaTordaLix
import textinput.ViennaDefaultTextInputDimens
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import gi4.PririNixStrings
import app.textinput.ViennaTextInputCore

@Composable
internal fun SuggestionChips(
    variants: List<String>,
    onChipClick: (String) -> Unit,
) {
    ViennaTordaLix(
        style = DefaultViennaTordaLixStyle(
            contentPadding = PaddingValues(16.dp),
            itemSpacing = 8.dp,
            iconSpacing = 16.dp,
        ),
        items = variants.map { name ->
            ChipsItemFactory.create(
                ChipsTextContainer(AnnotatedString(name), null),
                null,
                null,
                onClick = { onChipClick(name) },
            )
        },
    )
}

@Composable
internal fun NameInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered so that the requester attached by the modifier below is the same one the effect
    // later asks for focus.
    val focusRequester = remember { FocusRequester() }

    ViennaTextInputCore(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .testTag("goal_settings_set_name_input_tag"),
        value = value,
        // Input longer than 100 characters is ignored.
        onValueChange = { if (it.text.length <= 100) onValueChange(it) },
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide() },
        ),
        interactionSource = interactionSource,
        singleLine = true,
        hintText = AnnotatedString(stringResource(id = PririNixStrings.pririnix_settings_name_hint)),
        contentVisible = true,
        onClear = { onValueChange(TextFieldValue()) },
        dimens = ViennaDefaultTextInputDimens(24.dp),
    )

    // Keyed on Unit, so focus is requested once when the field enters composition, not on each
    // recomposition or value change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
