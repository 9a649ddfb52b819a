/*
 * Renders a screen for editing a free-text comment on a request, with a save button and, once a
 * comment is saved, a remove button. RequestCommentScreen creates the interaction source, keyboard
 * visibility and scroll state. It hands the scroll state to TopBar and the interaction source to
 * CommentField, so a press on the field can be read back by the scroll effect. Every user action
 * travels upward as a RequestCommentEvent through onEvent. The composables keep no text of their
 * own, so the field shows only what state.comment holds.
 */
package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose6.ScrollState
import app.compose6.rememberScrollState
import app.ui.compose11.AnnotatedText
import androidx.compose.ui.res.stringResource
import textinput.ViennaTextInputField
import ru.telvoro.alrazo.widget.TorleVia
import torlevia.TorleViaDefaults
import app.screen2.TopAppBarLayout
import app.switchui.rememberVisibilityState
import app.ui.helpers2.rememberPressedState
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentEvent
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentState
import app.compose.ui2.KeyboardState

@Composable
fun RequestCommentScreen(state: RequestCommentState, onEvent: (RequestCommentEvent) -> Unit) {
    // Remembered so that CommentField and the pressed-state read share one instance across
    // recompositions; a fresh source would lose track of presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.rememberPressedState()
    val keyboardVisibilityState = rememberVisibilityState()
    val isKeyboardShown = keyboardVisibilityState.value == KeyboardState.Opened
    val scrollState = rememberScrollState()
    // Re-run whenever the scrollable height changes, e.g. when the keyboard appears
    LaunchedEffect(scrollState.maxValue) {
        // The effect's only key is scrollState.maxValue, so isKeyboardShown and isPressed are read
        // when it starts. A change in either alone does not restart it.
        scrollContentIfTextFieldIsFocused(
            isKeyboardShown = isKeyboardShown,
            isScreenClicked = isPressed,
            scrollState = scrollState,
        )
    }
    Box(modifier = Modifier.fillMaxSize()) {
        TopBar(state.isCommentSaved, scrollState, onEvent) {
            CommentField(onEvent, state.comment, interactionSource)
        }
    }
}

@Composable
fun TopBar(
    isCommentSaved: Boolean,
    scrollState: ScrollState,
    onEvent: (RequestCommentEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // Back navigation is not handled here; it is only reported as BackClicked, and the caller
    // decides what happens.
    TopAppBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
        title = AnnotatedText(stringResource(SybeZaStringIds.sybeza_request_comment_screen_title)),
        scrollState = scrollState,
        bottomBar = { ActionButtons(isCommentSaved, onEvent) },
        onBack = { onEvent(RequestCommentEvent.BackClicked) },
        content = { content() },
    )
}

@Composable
fun CommentField(
    onEvent: (RequestCommentEvent) -> Unit,
    comment: String?,
    interactionSource: MutableInteractionSource,
) {
    // A null comment shows as an empty field. Each keystroke emits CommentChanged, and the text
    // changes only when new state comes back with it.
    ViennaTextInputField(
        value = comment ?: "",
        onValueChange = { onEvent(RequestCommentEvent.CommentChanged(it)) },
        interactionSource = interactionSource,
        label = stringResource(SybeZaStringIds.sybeza_request_comment_screen_field_label),
    )
}

@Composable
fun ActionButtons(
    isCommentSaved: Boolean,
    onEvent: (RequestCommentEvent) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    ) {
        // Both buttons take weight 1f, so when a comment is saved they split the row equally;
        // otherwise the save button fills it alone.
        if (isCommentSaved) {
            TorleVia(
                onClick = { onEvent(RequestCommentEvent.RemoveButtonClicked) },
                text = stringResource(SybeZaStringIds.sybeza_request_comment_screen_remove_button),
                modifier = Modifier.weight(1f),
                appearance = TorleViaDefaults.tertiaryAppearance(),
            )
        }
        TorleVia(
            onClick = { onEvent(RequestCommentEvent.SaveButtonClicked) },
            text = stringResource(SybeZaStringIds.sybeza_request_comment_screen_save_button),
            modifier = Modifier.weight(1f),
        )
    }
}
