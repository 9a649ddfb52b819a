/*
 * Turns the code-word view model's state into a screen with a collapsing top bar, a single
 * code-word field and two stacked buttons. CodeWordRoute collects the state and hands it, with the
 * view model's perform, to CodeWordContent, which passes both down to the top bar, the field and
 * the buttons. Every user action leaves as a CodeWordEvent through that one onAction callback, and
 * no child changes the shared state directly. The field keeps two flags of its own in remembered
 * local state: whether the text is masked and whether the top spacer shows.
 */
package app.cardflow.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import garronia.res.R
import app.async.work.CodeWordViewModel
import app.compose7.ScaffoldSimple
import app.coroutines3.Orientation
import app.support2.ViennaTextInput
import extensions.isNotNullOrEmpty
import talvatra.DefaultViennaActionButtonsContainerStyle
import textinput.ViennaTextInputDefaults
import app.ui.helpers3.copyPaddingWithDefaults
import app.resources8.R as ViennaR
import ru.telvoro.garronia.presentation.model.codeword.CodeWordEvent
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState
import talvatra.TalvaTra
import talvatra.TorleViaModel
import app.common.util.collectAsStateWithLifecycleCompat
import theme.ColorTokens
import app.ui.binding7.rememberCollapsingTopBarState

@Composable
internal fun CodeWordInput(
    state: CodeWordState,
    onAction: (CodeWordEvent) -> Unit,
) {
    // While true, the text is masked and the closed-eye icon is shown; tapping the end icon flips
    // it.
    var passwordVisible by remember { mutableStateOf(true) }
    // Evaluated only on first composition, so the spacer shows only if a value was already present
    // when the field first appeared.
    var showTopSpacer by remember { mutableStateOf(state.codeWordValue.isNotNullOrEmpty()) }

    if (showTopSpacer) {
        Spacer(modifier = Modifier.height(16.dp))
    }

    // The keyboard's Done key sends the same Confirm event as the approve button. The field is
    // disabled while confirming, and any non-empty codeWordError turns it into an error with that
    // text as the hint.
    ViennaTextInput(
        modifier = Modifier.onFocusChanged {
            // The guard makes this one-way: the first focus hides the spacer, and losing focus
            // later never brings it back.
            if (showTopSpacer) {
                showTopSpacer = !it.isFocused
            }
        },
        placeholder = stringResource(R.string.garronia_code_word_input_placeholder),
        value = state.codeWordValue,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onAction(CodeWordEvent.Confirm) }),
        iconEnd = if (passwordVisible) ViennaR.drawable.vienna_icon_eye_closed else ViennaR.drawable.vienna_icon_eye_opened,
        dimens = ViennaTextInputDefaults.createDefaultDimens(
            containerHeight = 24,
            labelFontSize = 0,
        ),
        visualTransformation = if (passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        enabled = !state.isConfirming,
        isError = state.codeWordError.isNotNullOrEmpty(),
        hint = state.codeWordError,
        style = ViennaTextInputDefaults.createDefaultStyle(
            errorIconTintColor = ColorTokens.dynamicColorUpperN0()
        ),
        onFocusChange = {},
        onValueChange = { onAction(CodeWordEvent.ChangeValue(it)) },
        singleLine = true,
        onIconEndClick = { passwordVisible = !passwordVisible },
    )
}

@Composable
internal fun CodeWordRoute(
    viewModel: CodeWordViewModel,
) {
    val stateSnapshot = viewModel.state().collectAsStateWithLifecycleCompat()
    // While the collected state is still null the route returns early and composes nothing.
    val state = stateSnapshot.value ?: return

    CodeWordContent(
        state = state,
        onAction = viewModel::perform,
    )
}

@Composable
internal fun CodeWordContent(
    state: CodeWordState,
    onAction: (CodeWordEvent) -> Unit,
) {
    val topBarState = rememberCollapsingTopBarState()
    // Intercepts the system back press and sends Close instead, leaving navigation to whoever
    // handles that event.
    BackHandler { onAction(CodeWordEvent.Close) }
    // The modifier applies the system-bar insets first, then imePadding, so the bottom buttons
    // move up above the keyboard. nestedScroll lets scrolling in the content collapse the top bar
    // through topBarState.
    ScaffoldSimple(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .imePadding()
            .nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            CodeWordTopBar(
                state = state,
                topBarState = topBarState,
                onAction = onAction,
            )
        },
        bottomBar = {
            CodeWordButtons(
                state = state,
                onAction = onAction,
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The Column takes the scaffold's inner padding, so the field is not drawn under
                // the top or bottom bar.
                CodeWordInput(
                    state = state,
                    onAction = onAction,
                )
            }
        },
    )
}

@Composable
private fun CodeWordButtons(
    state: CodeWordState,
    modifier: Modifier = Modifier,
    onAction: (CodeWordEvent) -> Unit,
) {
    // The list order is the display order: approve first, then "do not remember". While
    // confirming, approve shows a loader and the second button is disabled.
    val buttons: List<TorleViaModel> = buildList {
        add(
            TorleViaModel(
                text = stringResource(R.string.garronia_code_word_button_approve),
                isLoading = state.isConfirming,
                onClick = { onAction(CodeWordEvent.Confirm) },
            )
        )
        add(
            TorleViaModel(
                text = stringResource(R.string.garronia_code_word_button_do_not_remember),
                isEnabled = !state.isConfirming,
                onClick = { onAction(CodeWordEvent.NotRemember) },
            )
        )
    }

    // The container keeps the default padding except at the bottom, which is replaced with 16dp.
    TalvaTra(
        modifier = modifier,
        items = buttons,
        orientation = Orientation.Vertical,
        actionButtonsContainerStyle = DefaultViennaActionButtonsContainerStyle(
            containerPadding = DefaultViennaActionButtonsContainerStyle().containerPadding
                .copyPaddingWithDefaults(bottom = 16.dp),
        ),
    )
}
