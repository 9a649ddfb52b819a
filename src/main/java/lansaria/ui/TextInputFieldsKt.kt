/*
 * Draws a form's single-line input either as a masked, validated text field or as a search field
 * with a placeholder, and passes each text change to an OnTextInputChangedListener. In the masked
 * field, the raw typed text lives in local state and the mask only changes how it is displayed.
 * The mask's format function produces the value that is both validated and sent to the listener.
 * The search variant sends its text as typed, with no formatting or validation.
 */
package lansaria.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.input.format.DocumentFieldType
import app.ui.helpers.UiHelpers
import ru.telvoro.lansaria.presentation.inputvalidator.InputValidator
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.SimpleInputTypeModel
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener
import ru.telvoro.uiv2.compose.input.mask.InputMask
import app.ui.elements.SearchField
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInput
import viennaicons.R
import viennatext.ViennaText
import viennatheme.ViennaColors
import app.ui.theme2.ViennaTypography

/**
 * Рендерит простое текстовое поле
 * @param onInputChangedListener слушатель
 * @param state модель поля
 */
@Composable
internal fun renderSimpleInput(
    onInputChangedListener: OnTextInputChangedListener,
    state: FormEditorStateModel.SimpleInputModel,
    modifier: Modifier = Modifier,
) {
    // The field's type picks the variant. The Default branch passes all masking, length, numeric
    // and capitalisation settings, while the placeholder branch uses only the label and
    // placeholder.
    when (val type = state.type) {
        SimpleInputTypeModel.Default -> renderTextInput(
            onInputChangedListener = onInputChangedListener,
            label = state.label,
            text = state.text,
            validator = state.validator,
            textLength = state.textLength,
            isNumeric = state.isNumeric,
            maskId = state.maskId,
            note = state.note,
            isFirstLetterUpperCase = state.isFirstLetterUpperCase,
        )

        is SimpleInputTypeModel.SearchFieldWithPlaceholder -> renderPlaceholderInput(
            label = state.label,
            listener = onInputChangedListener,
            placeholder = type.placeholder,
        )
    }
}

/**
 * Рендерит текстовое поле
 * @param onInputChangedListener слушатель
 */
@Composable
private fun renderTextInput(
    onInputChangedListener: OnTextInputChangedListener,
    label: String,
    text: FormFieldValueModel.Text,
    validator: InputValidator,
    textLength: Int?,
    isNumeric: Boolean,
    maskId: DocumentFieldType,
    note: String?,
    isFirstLetterUpperCase: Boolean,
) {
    // Built once per call site from maskId, so a later change of maskId does not rebuild it; with
    // no mask, the formatter below returns text unchanged. The same mask also serves as the
    // field's visual transformation.
    val mask: InputMask? = remember { UiHelpers.createInputMask(maskId) }
    val transformation: VisualTransformation? = mask
    val formatText: (String) -> String = remember {
        if (mask != null) {
            { value: String -> mask.format(value) }
        } else {
            { value: String -> value }
        }
    }
    // For numeric fields the initial text keeps digits only, so "12-34" becomes "1234". The cursor
    // is placed after the last character so typing continues at the end.
    val text = remember {
        val formattedText = if (isNumeric) {
            text.value.filter { it.isDigit() }
        } else {
            text.value
        }
        mutableStateOf(TextFieldValue(formattedText, TextRange(formattedText.length)))
    }
    val focusRequester = remember { FocusRequester() }
    // Runs on every recomposition against the formatted text; a null message means the value is
    // valid and turns off the error styling.
    val validationErrorMessage = validator.validate(FormFieldValueModel.Text(formatText(text.value.text)))

    ViennaTextInput(
        value = text.value,
        onValueChange = { newValue ->
            val fitsLength = textLength == null || newValue.text.length <= textLength
            val fitsDigits = !isNumeric || newValue.text.all { it.isDigit() }
            if (fitsLength && fitsDigits) {
                // Edits that would exceed textLength, or that contain a non-digit in a numeric
                // field, are dropped and the old value stays; with textLength 4, typing a fifth
                // character does nothing. The limit counts raw characters, not the mask's
                // formatted output.
                text.value = newValue
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .testTag("lansaria_editor_simple_text_input_tag"),
        label = AnnotatedString(label),
        clearIcon = if (text.value.text.isNotEmpty()) painterResource(R.drawable.vienna_icon_clear_filled) else null,
        onClearClick = { text.value = TextFieldValue("") },
        note = if (note != null) AnnotatedString(note) else null,
        supporting = if (validationErrorMessage != null) AnnotatedString(validationErrorMessage) else null,
        isError = validationErrorMessage != null,
        transformation = transformation ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = if (isFirstLetterUpperCase) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
            keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
        ),
        colors = ViennaTextInputDefaults.colors(labelColor = ViennaColors.textSecondary),
        dimensions = ViennaTextInputDefaults.dimensions(horizontalPadding = 24.dp),
    )

    // Фокус на поле при первом показе
    LaunchedEffect(Unit) {
        // Runs once, since the key never changes.
        focusRequester.requestFocus()
    }

    // Сообщает слушателю о каждом изменении текста
    LaunchedEffect(text.value.text) {
        // Keyed on the string only, so moving the cursor or selection does not fire it. It also
        // runs on first composition, so the listener receives the initial value too.
        onInputChangedListener.onTextChanged(
            FormFieldValueModel.Text(
                formatText(text.value.text)
            )
        )
    }
}

/**
 * Рендерит текстовое поле
 * @param listener слушатель
 * @param placeholder плейсхолдер
 */
@Composable
private fun renderPlaceholderInput(
    label: String,
    listener: OnTextInputChangedListener,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    // Puts the label above a search field whose autoFocus is off, unlike the masked field, which
    // requests focus when first shown.
    Column(modifier = modifier) {
        ViennaText(
            text = label,
            typography = ViennaTypography.body2,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .padding(horizontal = 24.dp),
        )
        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                .testTag("lansaria_editor_text_input_with_placeholder_tag"),
            placeholder = placeholder,
            onValueChange = { listener.onTextChanged(FormFieldValueModel.Text(it)) },
            autoFocus = false,
            icon = painterResource(R.drawable.vienna_icon_search),
        )
    }
}
