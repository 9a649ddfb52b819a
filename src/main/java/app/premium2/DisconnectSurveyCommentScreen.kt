/*
 * Builds the disconnect survey comment screen. surveyCommentScreen collects view-model state and,
 * when it is non-null, passes it with perform to a Scaffold that has a top bar, a bottom bar and a
 * body. surveyCommentField is a text input that focuses itself. It keeps its own TextFieldValue
 * and forwards only the text upward. It scrolls the given ScrollState to its end when the keyboard
 * shows on the focused field, and whenever the text passed in changes.
 */
package app.premium2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import input.ViennaTextInput
import palette.ViennaPalette
import privilege.R.string as StringResources
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewState
import systembar.ui.NavigationBarScrimEffect
import text.Text
import textinput.ViennaTextInputDefaults
import app.privilege.disconnect.DisconnectSurveyCommentViewModel

@Composable
fun surveyCommentScreen(viewModel: DisconnectSurveyCommentViewModel) {
    val state = viewModel.state().collectAsState().value
    if (state == null) return
    surveyCommentContent(state, viewModel::perform)
}

@Composable
fun surveyCommentContent(
    state: DisconnectSurveyCommentViewState,
    onEvent: (DisconnectSurveyCommentViewEvent) -> Unit,
) {
    NavigationBarScrimEffect(false)

    // imePadding shrinks the whole Scaffold above the keyboard, so the bottom bar stays visible
    // while typing.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = { DisconnectSurveyCommentTopBar(onEvent) },
        bottomBar = { DisconnectSurveyCommentBottomBar(onEvent) },
        backgroundColor = ViennaPalette.upperA,
    ) { contentPadding ->
        DisconnectSurveyCommentBody(state, onEvent, contentPadding)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun surveyCommentField(
    state: String,
    scrollState: ScrollState,
    onValueChange: (String) -> Unit,
) {
    // Reading isImeVisible during composition makes the field recompose when the keyboard appears
    // or hides.
    val isImeVisible = WindowInsets.isImeVisible
    val textFieldInteractionSource = remember { MutableInteractionSource() }
    val textFieldFocusRequester = remember { FocusRequester() }
    val isFocused = textFieldInteractionSource.collectIsFocusedAsState()

    // This is remembered without a key, so a new state string does not reset the local value.
    // Cursor and selection live here, and the parent receives only text.
    val textState = remember { mutableStateOf(TextFieldValue(state)) }

    ViennaTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(textFieldFocusRequester),
        label = Text.Resource(stringResource(StringResources.privilege_disconnect_survey_comment_label)),
        value = textState.value,
        metrics = ViennaTextInputDefaults.metrics(24),
        colors = ViennaTextInputDefaults.colors(
            ViennaPalette.contentPrimary,
            ViennaPalette.contentPrimary,
            null,
            ViennaPalette.contentSecondary,
            ViennaPalette.contentSecondary,
            ViennaPalette.surfaceMuted,
            ViennaPalette.contentPrimary,
        ),
        onValueChange = { value ->
            textState.value = value
            onValueChange(value.text)
        },
        interactionSource = textFieldInteractionSource,
    )

    // Focus the field once and place the cursor after the initial text.
    LaunchedEffect(Unit) {
        // With key Unit, this runs only when the field enters composition. For "abc", the
        // selection collapses to index 3.
        textState.value = TextFieldValue(state, TextRange(state.length))
        textFieldFocusRequester.requestFocus()
    }

    val focused = isFocused.value
    // The effect restarts whenever focus or keyboard visibility changes. It scrolls only when both
    // are true, for example when the user taps the field and the keyboard opens.
    LaunchedEffect(focused, isImeVisible) {
        if (isImeVisible && isFocused.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // The effect runs again each time the parent passes new text, so the end of the field stays in
    // view while typing.
    LaunchedEffect(state) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
