/*
 * Builds a Compose screen for editing fields one step at a time. renderContent reads
 * FieldEditorViewState and looks up the current step's value in state.values, falling back to an
 * empty string. It passes that value to renderField for the text input and to renderButtons for
 * the bottom navigation row, and lists suggestions below the input through renderSuggestions and
 * renderSuggestion. Every user action becomes a FieldEditorViewEvent sent through the single
 * onEvent callback. The only state held here is the input's TextFieldValue and focus requester,
 * and both are recreated whenever the step's type changes.
 */
package app.fieldeditor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.layout.NavigationSteps
import app.layout.ViennaNavigationSteps
import app.lazylist.ViennaLazyList
import app.navbar.ViennaTopAppBar
import app.personinfo.PersonInfoStringIds
import app.resources8.ViennaIconIds
import app.textinput.ViennaTextInput
import app.textinput.style.TextInputColors
import app.theme.AppTheme
import app.ui.compose11.AnnotatedText
import app.ui.layout.TextValue as CellTitle
import app.ui.layout.TitleFirstContent
import app.ui.pin.InputState2
import garrovo.ViennaSimpleCell
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState

/**
 * Draws the input for one step. It sends FieldChanged on each edit and NextFieldClicked from the
 * keyboard action, both tagged with model.type so the receiver knows which field they belong to.
 */
@Suppress("FunctionName")
@Composable
fun renderField(
    model: FieldEditorStepModel,
    text: String,
    isLastStep: Boolean,
    isLoading: Boolean,
    onEvent: (FieldEditorViewEvent) -> Unit,
) {
    // Keyed on model.type, so each new step gets its own requester, which the focus effect at the
    // end of this function then uses.
    val focusRequester = remember(model.type) { FocusRequester() }
    // The input keeps its own TextFieldValue so that the cursor and selection survive
    // recomposition. The cursor starts at the end of the text: "abc" gives TextRange(3). Keying on
    // model.type stops the previous field's text and cursor from carrying over to the next step.
    val textFieldValue = remember(model.type) {
        mutableStateOf(
            TextFieldValue(
                text, TextRange(text.length)
            )
        )
    }
    // Keeps the input in sync when the value is changed from outside the field
    LaunchedEffect(text, model.type) {
        // When the new text came from this field's own onTextChange, it already matches, so
        // nothing is overwritten. Without this check, each keystroke echoed back through state
        // would move the cursor to the end.
        if (textFieldValue.value.text != text) {
            textFieldValue.value = TextFieldValue(text, TextRange(text.length))
        }
    }
    ViennaTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        text = textFieldValue.value,
        enabled = !isLoading,
        colors = TextInputColors.current(
            containerBackground = AppTheme.Colors.P0,
        ),
        label = AnnotatedText(
            stringResource(model.labelRes)
        ),
        helper = model.helperRes?.let { AnnotatedText(stringResource(it)) },
        keyboard = InputState2(
            keyboardType = KeyboardType.Text,
            imeAction = if (isLastStep) {
                // Done on the last step and Next on the others only change the keyboard key. Both
                // trigger onImeAction, which sends NextFieldClicked with the locally held text
                // rather than the text parameter, so the latest typed value is used even before
                // state catches up.
                ImeAction.Done
            } else {
                ImeAction.Next
            }
        ),
        metrics = TextInputColors.metrics(24.dp),
        onTextChange = { value: TextFieldValue ->
            textFieldValue.value = value
            onEvent(
                FieldEditorViewEvent.FieldChanged(
                    type = model.type,
                    value = value.text,
                )
            )
        },
        onImeAction = {
            onEvent(
                FieldEditorViewEvent.NextFieldClicked(
                    type = model.type,
                    value = textFieldValue.value.text,
                )
            )
        },
        singleLine = true,
        clearable = true,
    )
    // Moves the focus to the input whenever another field is shown
    LaunchedEffect(model.type) {
        focusRequester.requestFocus()
    }
}

/**
 * Builds the bottom navigation row and turns its actions into events. The text parameter is the
 * value from state, not the input's local copy.
 */
@Suppress("FunctionName")
@Composable
fun renderButtons(
    model: FieldEditorStepModel,
    text: String,
    isFirstStep: Boolean,
    isLastStep: Boolean,
    isLoading: Boolean,
    onEvent: (FieldEditorViewEvent) -> Unit,
    modifier: Modifier,
) {
    // Picks the visible buttons from the step position. A single step shows only CENTER, the first
    // step shows RIGHT and CENTER, the last step shows LEFT and CENTER, and a middle step shows
    // all three.
    val steps: List<NavigationSteps> = when {
        isFirstStep && isLastStep -> {
            listOf(NavigationSteps.CENTER)
        }

        isFirstStep -> {
            listOf(
                NavigationSteps.RIGHT,
                NavigationSteps.CENTER,
            )
        }

        isLastStep -> {
            listOf(
                NavigationSteps.LEFT,
                NavigationSteps.CENTER,
            )
        }

        else -> {
            listOf(
                NavigationSteps.LEFT,
                NavigationSteps.CENTER,
                NavigationSteps.RIGHT,
            )
        }
    }
    // Marks which button is rendered as the central one: CENTER on the last step, RIGHT otherwise.
    val centralNavigationStepType = if (isLastStep) {
        NavigationSteps.CENTER
    } else {
        NavigationSteps.RIGHT
    }
    val centralNavigationStepTitle = stringResource(id = PersonInfoStringIds.personinfo_change_nav_btn_primary_title)
    // A loading indicator is placed on CENTER only while loading; null means no button shows one.
    val centralNavigationStepLoadingType = if (isLoading) {
        NavigationSteps.CENTER
    } else {
        null
    }
    ViennaNavigationSteps(
        modifier = modifier,
        steps = steps,
        centralNavigationStepTitle = centralNavigationStepTitle,
        centralNavigationStepType = centralNavigationStepType,
        centralNavigationStepLoadingType = centralNavigationStepLoadingType,
        onAction = { action ->
            // Buttons are ignored while the central button is loading
            if (!isLoading) {
                // LEFT maps to PreviousFieldClicked, CENTER to NextFieldClicked, and RIGHT to
                // TryAgainClicked, which passes the value as oldValue.
                when (action) {
                    NavigationSteps.LEFT -> {
                        onEvent(
                            FieldEditorViewEvent.PreviousFieldClicked(
                                type = model.type,
                                value = text,
                            )
                        )
                    }

                    NavigationSteps.CENTER -> {
                        onEvent(
                            FieldEditorViewEvent.NextFieldClicked(
                                type = model.type,
                                value = text,
                            )
                        )
                    }

                    NavigationSteps.RIGHT -> {
                        onEvent(
                            FieldEditorViewEvent.TryAgainClicked(
                                type = model.type,
                                oldValue = text,
                            )
                        )
                    }
                }
            }
        },
    )
}

/**
 * Top-level layout. The background and the system-bar and keyboard padding apply to the whole
 * screen, so the bottom buttons stay above the on-screen keyboard.
 */
@Composable
fun renderContent(
    state: FieldEditorViewState,
    onEvent: (FieldEditorViewEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .background(AppTheme.Colors.P97)
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
    ) {
        val title = stringResource(state.titleRes)
        val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
        ViennaTopAppBar(
            title = title,
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                {
                    // The top bar's back action sends GoPreviousClicked with no type or value,
                    // unlike the LEFT button, which sends the current field and text.
                    onEvent(FieldEditorViewEvent.GoPreviousClicked)
                },
                backIcon,
            ),
        )
        // A Box lets the buttons sit at the bottom centre on top of the field and suggestions
        // column, rather than being placed after it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A step with no entry in state.values shows an empty field instead of failing.
                renderField(
                    model = state.currentStep,
                    text = state.values[state.currentStep.type] ?: "",
                    isLastStep = state.isLastStep,
                    isLoading = state.isCentralButtonLoading,
                    onEvent = onEvent,
                )

                // The suggestion list is only composed when there is at least one suggestion, so
                // an empty list adds no padding.
                if (state.suggestions.isNotEmpty()) {
                    renderSuggestions(
                        suggestions = state.suggestions,
                        onClick = { suggestion: FieldEditorViewState.SuggestionModel ->
                            onEvent(FieldEditorViewEvent.SuggestionClicked(suggestion))
                        },
                    )
                }
            }
            // Uses the same lookup and empty-string fallback as the field, so the buttons report
            // the same value the input was given.
            renderButtons(
                model = state.currentStep,
                text = state.values[state.currentStep.type] ?: "",
                isFirstStep = state.isFirstStep,
                isLastStep = state.isLastStep,
                isLoading = state.isCentralButtonLoading,
                onEvent = onEvent,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Makes the whole cell clickable and passes the cell's own model back, so the caller can tell
 * which suggestion was chosen.
 */
@Composable
fun renderSuggestion(
    model: FieldEditorViewState.SuggestionModel,
    onClick: (FieldEditorViewState.SuggestionModel) -> Unit,
    modifier: Modifier = Modifier
) {
    ViennaSimpleCell(
        TitleFirstContent(CellTitle(model.value), null),
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(model) },
    )
}

@Composable
fun renderSuggestions(
    suggestions: List<FieldEditorViewState.SuggestionModel>,
    onClick: (FieldEditorViewState.SuggestionModel) -> Unit,
    modifier: Modifier = Modifier
) {

    // Lazily creates one cell per suggestion with 8dp of vertical padding. All cells share the
    // same onClick.
    ViennaLazyList(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 8.dp),
        onLazy = {
            items(suggestions) { suggestion ->
                renderSuggestion(
                    model = suggestion,
                    onClick = onClick,
                )
            }
        },
    )


}
