/*
 * Adapts plain strings and a drawable id to ViennaTextInput through two overloads. The string
 * overload holds a remembered TextFieldValue, merges the caller's string into it on each
 * composition and passes the result to the TextFieldValue overload. That overload forwards
 * everything to ViennaTextInput with type set to null. Edits flow back the other way: the string
 * overload stores the new value first, then tells the caller only when the text differs from the
 * caller's string.
 */
package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle

/**
 * [ViennaTextInput] for plain text: the texts are strings and the trailing icon is a drawable
 * resource. The cursor and selection are kept here between edits; the caller's [value] always
 * replaces the text, and [onValueChange] hears only changes of the text itself.
 */
@Composable
fun ViennaTextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    helperText: String? = null,
    errorText: String? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clearable: Boolean = false,
    trailingIcon: Int? = null,
    onTrailingIconClick: () -> Unit = {},
    style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
    dimens: ViennaTextInputDimens = ViennaTextInputDefaults.createDefaultDimens(),
) {
    // remember has no key, so the value given on first composition seeds the state only once;
    // later changes of value reach the field only through the copy below. The state survives
    // recomposition but not leaving the composition, so the cursor position is lost then.
    val state = remember { mutableStateOf(TextFieldValue(value)) }
    // A new text from the caller replaces the stored one; TextFieldValue keeps the selection
    // within the new text.
    val fieldValue = if (state.value.text == value) state.value else state.value.copy(text = value)
    // Storing newValue before comparing keeps a cursor-only move even though the caller is not
    // told. For example, with value "ab", typing "c" stores "abc" and calls onValueChange("abc").
    // Moving the cursor stores the new selection and calls nothing. If the caller keeps passing
    // "ab", the next composition copies "ab" back over the stored text. Labels and texts become
    // AnnotatedString only when non-null. The icon is loaded with painterResource from the id,
    // with no content description. A leading icon cannot be set from this overload.
    ViennaTextInputField(
        value = fieldValue,
        onValueChange = { newValue ->
            state.value = newValue
            if (newValue.text != value) onValueChange(newValue.text)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let(::AnnotatedString),
        placeholder = placeholder?.let(::AnnotatedString),
        helperText = helperText?.let(::AnnotatedString),
        errorText = errorText?.let(::AnnotatedString),
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        clearable = clearable,
        trailingIcon = trailingIcon?.let { painterResource(it) },
        onTrailingIconClick = onTrailingIconClick,
        style = style,
        dimens = dimens,
    )
}

/**
 * [ViennaTextInput] with the usual defaults: no leading icon, no type, and the default style and
 * dimensions.
 */
@Composable
fun ViennaTextInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: AnnotatedString? = null,
    placeholder: AnnotatedString? = null,
    helperText: AnnotatedString? = null,
    errorText: AnnotatedString? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: ViennaIcon? = null,
    clearable: Boolean = false,
    trailingIcon: Painter? = null,
    trailingIconContentDescription: String? = null,
    onTrailingIconClick: () -> Unit = {},
    style: ViennaTextInputStyle = ViennaTextInputDefaults.createDefaultStyle(),
    dimens: ViennaTextInputDimens = ViennaTextInputDefaults.createDefaultDimens(),
) {
    // Every argument is passed by name, so reordering parameters here cannot swap values. type is
    // always null, so callers of either overload cannot choose one.
    ViennaTextInput(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        clearable = clearable,
        trailingIcon = trailingIcon,
        trailingIconContentDescription = trailingIconContentDescription,
        onTrailingIconClick = onTrailingIconClick,
        helperText = helperText,
        errorText = errorText,
        isError = isError,
        type = null,
        style = style,
        dimens = dimens,
    )
}
