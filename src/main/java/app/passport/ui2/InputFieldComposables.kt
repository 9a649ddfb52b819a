/*
 * Renders a form text input whose typed text goes through an optional mask and length limit before
 * it is stored. MaskedInputField keeps several remembered states: the displayed value, the last
 * user-entered value, the error resource id and the note. It hands these states to the shared text
 * input component. It also starts effects that react to user edits, text changes, the validation
 * trigger, the field id and external text. InputField unpacks a SimpleInputModel into it and
 * places an optional tip underneath.
 */
package app.passport.ui2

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.support2.SharedFactories
import theme.ColorTokens
import app.resources8.ViennaIconIds
import textinput.ViennaTextInputDefaults
import app.vienna.tips.ViennaTipWithDefaults
import app.ui.state.ComposeHelpers
import app.currencyinput.ViennaMaskChain
import amount.mask.ViennaMaskFilter
import ru.telvoro.passportupdatingv2.infrastructure.inputvalidator.InputValidator
import ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.MaskIdentifier

/**
 * Unpacks the model's settings into MaskedInputField, then draws the tip in the same column below
 * the input with 16 dp horizontal padding.
 */
@Composable
fun InputField(
    modifier: Modifier,
    onInputChangedListener: (String?, Any?) -> Unit,
    state: FormEditorModel.SimpleInputModel,
    forceValidationTrigger: () -> Unit,
    externalText: () -> Unit,
) {
    Column {
        MaskedInputField(
            id = state.field.id,
            onInputChangedListener = onInputChangedListener,
            labelRes = state.labelRes,
            text = state.text,
            validator = state.validator,
            textLength = state.textLength,
            isNumeric = state.isNumeric,
            identifier = state.maskId,
            noteRes = state.noteRes,
            isFirstLetterUpperCase = state.isFirstLetterUpperCase,
            forceValidationTrigger = forceValidationTrigger,
            isDynamicNote = state.isDynamicNote,
            provider = state.noteBasedOnInputProvider,
            externalText = externalText,
        )

        TipsText(
            modifier = Modifier.padding(horizontal = 16.dp),
            tips = state.tips,
        )
    }
}

/**
 * The effects keyed on Unit capture their arguments on first composition. Later changes to
 * forceValidationTrigger, validator or externalText therefore do not reach collectors that are
 * already running.
 */
@Composable
fun MaskedInputField(
    id: String?,
    onInputChangedListener: (String?, Any?) -> Unit,
    labelRes: Int,
    text: FormFieldValueModel.Text,
    validator: InputValidator,
    textLength: Int?,
    isNumeric: Boolean,
    identifier: MaskIdentifier,
    noteRes: Int?,
    isFirstLetterUpperCase: Boolean,
    forceValidationTrigger: () -> Unit,
    isDynamicNote: Boolean,
    provider: NoteBasedOnInputProvider?,
    externalText: () -> Unit,
) {
    // The mask is applied on every edit and once to the initial text. For NONE, an identity
    // function is remembered so it stays the same instance across recompositions.
    val maskFunction: (TextFieldValue) -> TextFieldValue = if (identifier != MaskIdentifier.NONE) {
        val chain = when (identifier) {
            MaskIdentifier.DATE -> ViennaMaskChain(ComposeHelpers.getDottedDateMask())
            MaskIdentifier.PASSPORT_NUMBER -> {
                ViennaMaskChain(ComposeHelpers.getSpacedDateMask())
            }
            // Three digit slots, a '-' separator slot and three more digit slots, giving values
            // shaped like 123-456, seven characters long.
            MaskIdentifier.PASSPORT_ISSUED_BY_CODE -> ViennaMaskChain(
                arrayOf(
                    ComposeHelpers.createDigitSlot(),
                    ComposeHelpers.createDigitSlot(),
                    ComposeHelpers.createDigitSlot(),
                    ComposeHelpers.createSeparatorSymbol('-'),
                    ComposeHelpers.createDigitSlot(),
                    ComposeHelpers.createDigitSlot(),
                    ComposeHelpers.createDigitSlot()
                )
            )
            // This case cannot be reached, because the outer condition already excludes NONE; it
            // is there so the when covers every identifier.
            MaskIdentifier.NONE -> throw IllegalArgumentException("No mask provided for NONE")
        }
        ViennaMaskFilter(chain)
    } else {
        remember {
            { value: TextFieldValue -> value }
        }
    }

    // Rebuilt only when the model's text changes. The initial text is masked and the cursor is
    // placed after its last character, so a masked length of 7 gives TextRange(7, 7).
    val state = remember(text.value) {
        val transformed = maskFunction(TextFieldValue(text = text.value))
        val end = transformed.annotatedString.text.length
        mutableStateOf(transformed.copy(selection = TextRange(end, end)))
    }

    val focusRequester = remember { FocusRequester() }

    // Holds the string resource id of the current validation error; null means no error, which
    // also makes isError false below.
    val state1 = remember {
        mutableStateOf<Int?>(null)
    }
    // The dynamic note is reset whenever the model's description changes.
    val noteState = remember(text.description) {
        mutableStateOf(AnnotatedString(text.description))
    }
    // Seeded from noteRes only on first composition; after that only NoteUpdater changes it.
    val state4 = remember {
        mutableStateOf(noteRes)
    }
    // Reset to null when id changes. Only onValueChange and the clear listener write it, so the
    // effect keyed on its text reacts to user edits and clearing, not to the initial masked text.
    val state5 = remember(id) {
        mutableStateOf<TextFieldValue?>(null)
    }

    val label = stringResource(labelRes)
    val annotatedLabel = AnnotatedString(label)

    val modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
    val textFieldValue = state.value
    // True whenever the field holds any text; it decides whether the clear icon is shown.
    val hasErrorText = state.value.annotatedString.text.isNotEmpty()

    val trailingIcon = if (hasErrorText) {
        painterResource(ViennaIconIds.vienna_icon_clear_filled)
    } else {
        null
    }
    val errorTextRes = state1.value
    val annotatedError = errorTextRes?.let {
        val errorText = stringResource(errorTextRes)
        AnnotatedString(errorText)
    }
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = if (isFirstLetterUpperCase) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
        keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
    )
    val textInputDefaults = ViennaTextInputDefaults
    val inputType = textInputDefaults.ContainerHeight
    val layoutDirectionColors = ColorTokens
    val color = layoutDirectionColors.inputColor()
    val defaultStyle = textInputDefaults.createDefaultStyle(inputColor = color)

    // A dynamic note comes straight from noteState. Otherwise the stored resource id is resolved,
    // and a null id shows no note.
    val v3 = if (isDynamicNote) {
        noteState.value
    } else {
        state4.value?.let { resId ->
            val noteStringRes = stringResource(resId)
            AnnotatedString(noteStringRes)
        }
    }

    val dimens = ViennaTextInputDefaults.createDefaultDimens(24)

    SharedFactories.ViennaTextInputCore(
        modifier = modifier,
        value = textFieldValue,
        onValueChange = remember(textLength, state, state5, maskFunction, noteState, provider) {
            { newVal: TextFieldValue ->
                val masked = maskFunction(newVal)
                // Edits whose masked text is longer than textLength are dropped, and the field
                // keeps its previous value. For example, with textLength 7 an 8-character masked
                // result is ignored. A null textLength accepts any length.
                if (textLength == null || masked.annotatedString.text.length <= textLength) {
                    // Both states get the same masked value, so the display and the submit effect
                    // stay in step.
                    state.value = masked
                    state5.value = masked
                }
            }
        },
        keyboardOptions = keyboardOptions,
        annotatedLabel = annotatedLabel,
        trailingIcon = trailingIcon,
        clickListener = remember(state, noteState, provider, state5) {
            {
                // Clearing resets both states to empty text with the cursor at 0, which also hides
                // the clear icon.
                val cleared = TextFieldValue()
                state.value = cleared
                state5.value = cleared
            }
        },
        annotatedNote = v3,
        annotatedError = annotatedError,
        isError = errorTextRes != null,
        defaultStyle = defaultStyle,
        dimens = dimens,
    )

    // Restarts whenever the user-entered text changes, cancelling the previous run; it also runs
    // once at start with a null key.
    LaunchedEffect(state5.value?.annotatedString?.text) {
        SuggestionSubmitEffect(
            selectedSuggestion = state5,
            onInputChangedListener = onInputChangedListener,
            id = id,
        )
    }

    // Runs once when the field enters composition, using the focus requester attached to the
    // input's modifier.
    LaunchedEffect(Unit) {
        TriggerActionEffect(focusRequester = focusRequester)
    }

    // Keyed on the displayed text, so it restarts on every change, including the first
    // composition, and receives the error state.
    LaunchedEffect(state.value.annotatedString.text) {
        ClearErrorStateEffect(errorState = state1)
    }

    // Started once. The field id is passed in as the collector's text, and the collector gets both
    // the error state and the value state.
    LaunchedEffect(Unit) {
        ValidationFlowCollector(
            triggerProvider = forceValidationTrigger,
            text = id,
            textState = state1,
            validator = validator,
            validationState = state,
        ).collectFlow()
    }

    // Runs on entry and whenever id changes; update reads whatever text the value state holds at
    // that moment.
    LaunchedEffect(id) {
        NoteUpdater(
            textState = state,
            validationResultState = state1,
            validator = validator,
            noteProvider = provider,
            noteState = state4,
        ).update()
    }

    // Started once; the collector gets the value state and the dynamic note state.
    LaunchedEffect(Unit) {
        ExternalTextCollector(
            triggerProvider = externalText,
            externalTextState = state,
            noteState = noteState,
        ).collectFlow()
    }
}

/**
 * Shows nothing when tips is null; otherwise it resolves the string resource into a tip.
 */
@Composable
fun TipsText(modifier: Modifier, tips: Int?) {
    if (tips != null) {
        ViennaTipWithDefaults(
            modifier = modifier,
            text = stringResource(tips)
        )
    }
}
