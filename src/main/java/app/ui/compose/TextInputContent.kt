/*
 * Draws a form text field that supports a mask, digit-only input, a length limit, validation and a
 * note that can follow the input, with an optional tip shown beneath it. SimpleInputField unpacks
 * a SimpleInputModel into InputFieldContent and HelperText. InputFieldContent keeps the text, the
 * error and the note in local Compose state. User edits go through onValueChange into textState
 * and changedValue, and an effect keyed on the changed text then reports the unmasked text to
 * onInputChangedListener. Any text change clears the error. Validation runs when the trigger flow
 * emits this field's key, and also on entry or a key change if the text is non-empty.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import mask.Mask
import maskmapper.toInputMask
import ru.telvoro.talsara.infrastructure.inputvalidator.ExternalValidationLogicData
import ru.telvoro.talsara.infrastructure.inputvalidator.InputValidator
import ru.telvoro.talsara.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.mapToImeAction
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInputField
import app.vienna.tips.ViennaTip
import theme.ColorTokens
import vienna.R

/**
 * The input sits above the model's tip, which has 16dp horizontal padding, and the field's
 * position in the form decides its keyboard action through mapToImeAction.
 */
@Composable
fun SimpleInputField(
    modifier: Modifier = Modifier,
    onNextKeyClicked: () -> Unit,
    onDoneKeyClicked: () -> Unit,
    onInputChangedListener: (key: String, value: String) -> Unit,
    state: FormEditorModel.SimpleInputModel,
    forceValidationTrigger: () -> Flow<String>,
    externalText: () -> Flow<String>,
    externalLogicValidationData: () -> Flow<ExternalValidationLogicData?>,
) {
    Column(
        modifier = modifier,
    ) {
        InputFieldContent(
            key = state.field.id,
            onInputChangedListener = onInputChangedListener,
            label = state.labelRes,
            inputState = state.text,
            additionalValidationLogicData = state.additionalValidationLogicData,
            validator = state.validator,
            textLength = state.textLength,
            isNumeric = state.isNumeric,
            maskedInput = state.maskId,
            helpTextId = state.noteRes,
            imeAction = state.position.mapToImeAction(),
            isFirstLetterUpperCase = state.isFirstLetterUpperCase,
            forceValidationTrigger = forceValidationTrigger,
            isDynamicNote = state.isDynamicNote,
            noteBasedOnInputProvider = state.noteBasedOnInputProvider,
            onNextKeyClicked = onNextKeyClicked,
            onDoneKeyClicked = onDoneKeyClicked,
            externalText = externalText,
            externalLogicValidationData = externalLogicValidationData,
        )
        HelperText(
            modifier = Modifier.padding(horizontal = 16.dp),
            tips = state.tips
        )
    }
}

/**
 * The parent's values only seed the local state, which is reset only when the matching remember
 * keys change.
 */
@Composable
fun InputFieldContent(
    key: String,
    onInputChangedListener: (key: String, value: String) -> Unit,
    label: Int,
    inputState: FormFieldValueModel.Text,
    additionalValidationLogicData: ExternalValidationLogicData?,
    validator: InputValidator?,
    textLength: Int?,
    isNumeric: Boolean,
    maskedInput: Mask,
    helpTextId: Int?,
    imeAction: ImeAction,
    isFirstLetterUpperCase: Boolean,
    forceValidationTrigger: () -> Flow<String>,
    isDynamicNote: Boolean,
    noteBasedOnInputProvider: NoteBasedOnInputProvider?,
    onNextKeyClicked: () -> Unit,
    onDoneKeyClicked: () -> Unit,
    externalText: () -> Flow<String>,
    externalLogicValidationData: () -> Flow<ExternalValidationLogicData?>,
) {
    // The remember call has no key, so the mask is built once for this composable's lifetime; when
    // it is null, the field uses no visual transformation.
    val mask = remember { maskedInput.toInputMask() }
    // Strips the mask from the entered text; without a mask the text is used as is
    val unmask: (String) -> String = remember {
        if (mask != null) { text: String -> mask.unmask(text) } else { text: String -> text }
    }
    // This is reset to the parent's value when additionalValidationLogicData changes, and between
    // such changes the external validation-data flow can overwrite it.
    val validationLogicData = remember(additionalValidationLogicData) {
        mutableStateOf(additionalValidationLogicData)
    }
    // The state is rebuilt whenever the model value changes, with the cursor at the end; for
    // numeric fields non-digits are dropped, so "12-34" becomes "1234".
    val textState = remember(inputState.value) {
        val text = if (isNumeric) inputState.value.filter(Char::isDigit) else inputState.value
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
    val focusRequester = remember { FocusRequester() }
    // The error holds a string resource id, and null means no error is shown.
    val error = remember { mutableStateOf<Int?>(null) }
    val noteTextState = remember(inputState.description) {
        mutableStateOf(AnnotatedString(inputState.description))
    }
    // The remember call has no key, so once a provider note clears this value it stays null.
    val helpTextState = remember { mutableStateOf(helpTextId) }
    // Only user edits and clearing set this value, and a new key resets it to null, so the
    // reporting effect fires only for changes made in this field.
    val changedValue = remember(key) { mutableStateOf<TextFieldValue?>(null) }

    val labelText = AnnotatedString(stringResource(label))
    // The clear icon appears only while the field has text.
    val trailingIcon = if (textState.value.text.isNotEmpty()) {
        painterResource(R.drawable.vienna_icon_clear_filled)
    } else {
        null
    }
    val errorText = error.value?.let { AnnotatedString(stringResource(it)) }
    val colors = ViennaTextInputDefaults.colors(cursorColor = ColorTokens.accent())
    // Dynamic fields show the provider's note; other fields show the static help text, which
    // becomes null after any note arrives.
    val helperText = if (isDynamicNote) {
        noteTextState.value
    } else {
        helpTextState.value?.let { AnnotatedString(stringResource(it)) }
    }
    // The digit filter runs before the length limit, so with isNumeric set and textLength 4,
    // typing "12a345" yields "1234". Notes are looked up with the unmasked text.
    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = textState.value,
        onValueChange = { newValue ->
            val filtered = if (isNumeric) newValue.text.filter(Char::isDigit) else newValue.text
            val limited = if (textLength != null) filtered.take(textLength) else filtered
            val updated = newValue.copy(text = limited)
            textState.value = updated
            changedValue.value = updated
            noteBasedOnInputProvider?.getNote(unmask(limited))?.let { note ->
                noteTextState.value = AnnotatedString(note)
                helpTextState.value = null
            }
        },
        visualTransformation = mask ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = if (isFirstLetterUpperCase) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
            keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDoneKeyClicked() },
            onNext = { onNextKeyClicked() },
        ),
        label = labelText,
        trailingIcon = trailingIcon,
        onTrailingIconClick = {
            val cleared = TextFieldValue("")
            textState.value = cleared
            changedValue.value = cleared
            noteBasedOnInputProvider?.getNote("")?.let { note ->
                noteTextState.value = AnnotatedString(note)
                // Clearing behaves like an edit: changedValue receives the empty value, so the
                // empty text is reported, and the provider is asked for the empty-input note.
                helpTextState.value = null
            }
        },
        helperText = helperText,
        errorText = errorText,
        isError = error.value != null,
        colors = colors,
    )
    // The effect is keyed on the text, so changes to the selection alone are not reported; on
    // first composition changedValue is null and nothing is sent.
    LaunchedEffect(changedValue.value?.text) {
        changedValue.value?.let { onInputChangedListener(key, unmask(it.text)) }
    }
    // The field requests focus once, when it enters composition.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
    // Any text change, whether from the user or an external source, clears the error; the effect
    // also runs once on entry.
    LaunchedEffect(textState.value.text) {
        error.value = null
    }
    // Validation runs only for emissions equal to this field's key, and with no validator the
    // error becomes null.
    LaunchedEffect(key1 = Unit) {
        forceValidationTrigger().collect { triggeredKey ->
            if (triggeredKey == key) {
                error.value = validator?.validate(unmask(textState.value.text), validationLogicData.value)
            }
        }
    }
    // On entry and on each key change, non-empty text is validated and its note looked up, while
    // empty text leaves the error and the note as they are.
    LaunchedEffect(key) {
        val text = unmask(textState.value.text)
        if (text.isNotEmpty()) {
            error.value = validator?.validate(text, validationLogicData.value)
            noteBasedOnInputProvider?.getNote(text)?.let { note ->
                noteTextState.value = AnnotatedString(note)
                helpTextState.value = null
            }
        }
    }
    LaunchedEffect(key1 = Unit) {
        // External text is stored as is, without the digit filter or length limit, and it is not
        // reported to onInputChangedListener because changedValue is untouched.
        externalText().collect { text ->
            textState.value = TextFieldValue(text = text, selection = TextRange(text.length))
            noteTextState.value = AnnotatedString(noteTextState.value.text)
        }
    }
    LaunchedEffect(key1 = Unit) {
        // New validation data applies to later validations and does not revalidate the current
        // text.
        externalLogicValidationData().collect { validationLogicData.value = it }
    }
}

/**
 * Shows a ViennaTip with the tips string, or nothing when tips is null.
 */
@Composable
private fun HelperText(
    modifier: Modifier,
    tips: Int?
) {
    when (tips) {
        null -> Unit
        else -> ViennaTip(
            modifier = modifier,
            text = stringResource(tips)
        )
    }
}
