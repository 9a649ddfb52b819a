package app.eldalin.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ViennaTheme
import ru.telvoro.eldalin.presentation.model.EldaLinState

@Composable
fun renderFilesContent(state: EldaLinState, perform: (FormAction) -> Unit, addFiles: () -> Unit) {
    // The Box lets the button, drawn after the Scaffold, overlay the screen content instead of
    // taking layout space.
    Box {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = { EldaLinTopBar(state = state, perform = perform) },
            backgroundColor = ViennaTheme.backgroundColor,
        ) { padding ->
            EldaLinContent(padding = padding, state = state, perform = perform, addFiles = addFiles)
        }
        // A null error resource hides the button; the empty text is never shown because the button
        // is then invisible.
        val errorText = state.errorNotificationText?.let { stringResource(it) }
        renderFilesButton(
            text = errorText ?: "",
            enabled = errorText != null,
            onClick = { perform(FormAction.FilesSectionAction.AddFilesPressEvent) },
            modifier = Modifier.navigationBarsPadding().fillMaxWidth(),
        )
    }
}

@Composable
fun renderFilesButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Follows enabled one step later through an effect, so visibility and the action both key off
    // this copy.
    var oldState by remember { mutableStateOf(enabled) }
    LaunchedEffect(enabled) { oldState = enabled }
    // Fires onClick each time the button turns hidden, including on first composition when it
    // starts disabled.
    LaunchedEffect(oldState) {
        if (!oldState) onClick()
    }
    // With offsets of minus the full height, the button slides in from just above its place and
    // leaves the same way.
    AnimatedVisibility(
        visible = oldState,
        enter = slideInVertically(animationSpec = tween(easing = LinearEasing), initialOffsetY = { -it }),
        exit = slideOutVertically(animationSpec = tween(easing = LinearEasing), targetOffsetY = { -it }),
    ) {
        FilesButton(
            modifier = modifier,
            text = text,
        )
    }
}
