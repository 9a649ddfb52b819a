/*
 * Renders the comment entry screen. CommentScreen collects the view model's state and forwards
 * every CommentEvent to perform. CommentContent draws a top bar with a back action, the input and
 * a done button, with all colors chosen by the premium flag. CommentInput keeps its own
 * TextFieldValue so cursor and selection stay local, and it reports only the text upward as Input
 * events. Each keystroke makes a round trip: the field updates its local value and sends Input,
 * and the new comment that comes back in state restarts the scroll-to-end effect.
 */
package feedback.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import appbar.TopBarDefaults
import appbar.TopBarText
import app.finpicker.ui.TopBarTitle
import focusstate.collectFocusedState
import icons.R as IconsR
import input.inputPaddings
import app.clickableicon.ViennaDefaultClickableIconModel
import pelbezo.R as PremiumR
import ru.telvoro.pelbezo.presentation.model.CommentEvent
import ru.telvoro.pelbezo.presentation.model.CommentState
import systembar.ui.SystemBarsEffect
import text.UiText
import textfield.ManagerTextField
import theme.managerColors
import topbar.TopBarLayout
import app.coroutine.dispatch.CommentViewModel

@Composable
fun CommentScreen(
    viewModel: CommentViewModel,
) {
    // Nothing is drawn until the state flow holds a non-null value, and the early return also
    // skips the system bar effect.
    val featureState = viewModel.state().collectAsState().value ?: return

    // The flag is true only for a non-premium user on a light system theme; premium or a dark
    // theme passes false.
    SystemBarsEffect(!featureState.isPremium && !isSystemInDarkTheme())

    CommentContent(
        state = featureState,
        onEvent = remember(viewModel) { viewModel::perform }
    )
}

@Composable
fun CommentContent(
    state: CommentState,
    onEvent: (CommentEvent) -> Unit
) {
    // Every color below comes from this palette, so toggling premium restyles the background, top
    // bar, input and button together.
    val colors = managerColors(state.isPremium)
    // The same text is used for both TopBarText arguments.
    val titleText = UiText(state.title)
    // Created here and passed to CommentInput, whose launched effects animate it to its maximum
    // offset.
    val scrollState = rememberScrollState()

    Box(modifier = j2_2.s(Modifier.background(colors.backgroundColor, RectangleShape))) {
        val title = TopBarTitle(TopBarText(titleText, titleText), null, null)
        val topBarColors = TopBarDefaults.colors(
            containerColor = colors.backgroundColor,
            titleColor = colors.contentColor,
            iconColor = colors.contentColor
        )
        val topBarElevatedColors = TopBarDefaults.elevatedColors(
            containerColor = colors.backgroundColor,
            titleColor = colors.contentColor
        )
        val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
        // Remembered against onEvent so the navigation icon model keeps a stable click lambda.
        val onBack = remember(onEvent) { { onEvent(CommentEvent.Back) } }

        TopBarLayout(
            title = title,
            navigationIcon = ViennaDefaultClickableIconModel(null, null, onBack, backIcon),
            colors = topBarColors,
            elevatedColors = topBarElevatedColors,
            backgroundColor = colors.backgroundColor
        ) {
            CommentInput(
                comment = state.comment,
                scrollState = scrollState,
                isPremium = state.isPremium,
                onCommentChange = {
                    onEvent(CommentEvent.Input(it))
                }
            )
        }

        // Tapping the button sends CommentEvent.Done, and the lambda is remembered against onEvent
        // like onBack.
        ManagerButton(
            j2_2.j(Modifier),
            stringResource(PremiumR.string.pelbezo_feedback_details_done),
            "comment_screen_button_tag",
            false,
            state.isPremium,
            remember(onEvent) { { onEvent(CommentEvent.Done) } }
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentInput(
    comment: String,
    scrollState: ScrollState,
    isPremium: Boolean,
    onCommentChange: (String) -> Unit
) {
    val colors = managerColors(isPremium)
    val imeVisible = WindowInsets.isImeVisible
    val interaction = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val focusedState = collectFocusedState(interaction)
    // The value is seeded from comment only on the first composition, because remember has no key.
    // Later comment values from state do not replace it; the field's own edits keep the two in
    // step.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(comment)) }
    val placeholder = UiText(stringResource(PremiumR.string.pelbezo_feedback_details_hint))

    ManagerTextField(
        modifier = j2_2.j(Modifier.fillMaxWidth())
            .focusRequester(focusRequester)
            .testTag("comment_screen_input_tag"),
        value = textFieldValue,
        onValueChange = remember(onCommentChange) {
            { value: TextFieldValue ->
                textFieldValue = value
                // Only the text is sent upward; the selection and composition range stay in the
                // local textFieldValue.
                onCommentChange(value.text)
            }
        },
        interactionSource = interaction,
        placeholder = placeholder,
        colors = colors.textFieldColors,
        paddings = inputPaddings(24)
    )
    Spacer(modifier = j2_2.k(Modifier).height(80.dp))

    // Restarts whenever focus or keyboard visibility changes, and CommentScrollEffect scrolls only
    // when both are true. For example, tapping the field first gives focused true with the
    // keyboard still hidden, so it returns early. When the keyboard appears, the effect reruns and
    // scrolls.
    LaunchedEffect(focusedState.value, imeVisible) {
        CommentScrollEffect(imeVisible, scrollState, focusedState)
    }
    // Each new comment value cancels any running animation from the previous run and animates to
    // the current maximum offset.
    LaunchedEffect(comment) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    LaunchedEffect(Unit) {
        // Focus is requested once, when the input enters composition.
        focusRequester.requestFocus()
    }
    LaunchedEffect(Unit) {
        // Runs once and replaces the seeded value with one whose cursor sits after the last
        // character. For "abc" the selection becomes 3, so typing appends to the existing text.
        textFieldValue = TextFieldValue(comment, TextRange(comment.length))
    }
}
