/*
 * Puts together the files part of a screen and an overlay that reacts to an error notification.
 * The files column stacks a title, a description, a three-column grid that takes the remaining
 * height, and buttons whose presses go to perform as numbered ClickEventCallbacks. A second entry
 * point wraps a top bar and content in a Scaffold and lays a slide-in button over it in a Box,
 * shown while the state carries error text. That button keeps its own visibility flag, which
 * trails the enabled input by one effect run and calls onClick each time it turns false.
 */
package app.eldalin.compose

import app.ui.lambdas.ComposeLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.chart2.ClickEventCallback
import app.utils.StringResources
import ui.stepper.ComposeActionWrapper
import app.ui.compose12.UiHelpers
import app.lambdas3.FixedCountGridCells
import ru.telvoro.eldalin.presentation.model.EldaLinState
import app.eldalin.EldaLinStringRes
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import theme.ColorTokens as ViennaTheme
import ru.telvoro.alrazo.widget.TorleVia

/** Files block of the promotion settings screen: texts, the grid of file tiles and the action buttons. */
@Composable
fun FilesSection(
    padding: PaddingValues,
    state: EldaLinState,
    perform: (Any?) -> Unit,
    addFiles: () -> Unit,
) {
    // padding comes from the caller and is applied before the size and background, so the
    // background fills only the inset area.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(
                color = ColorTokens.dynamicColorLowerG(),
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once per composition and passed into the grid content; it is also one of the
        // remember keys below.
        val newFileLabel = StringResources.getString(EldaLinStringRes.eldalin_files_add_file)
        StringResources.Text(
            text = StringResources.getString(EldaLinStringRes.eldalin_files_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            style = LocalViennaTypography.current.h2,
        )

        StringResources.Text(
            text = StringResources.getString(EldaLinStringRes.eldalin_files_description),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.body,
        )

        // Three-column grid holding the "add file" tile and the attached files.
        ComposeActionWrapper.verticalGrid(
            FixedCountGridCells(3),
            Modifier.weight(1f),
            null,
            PaddingValues(16.dp),
            Arrangement.spacedBy(8.dp),
            Arrangement.spacedBy(8.dp),
            null,
            false,
            null,
            remember(state, newFileLabel, addFiles, perform) {
                // The remember keys rebuild the grid content whenever state, label, addFiles or
                // perform changes; Modifier.weight(1f) makes the grid take the height left after
                // the texts and buttons.
                ComposeLambda(7, state, newFileLabel, addFiles, perform)
            },
        )

        // While feedbackSending is true the send button shows its loading state; its press reaches
        // perform as ClickEventCallback 20.
        UiHelpers.TorleVia(
            text = StringResources.getString(EldaLinStringRes.eldalin_button_send),
            onClick = remember(perform) { ClickEventCallback(20, perform) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            loading = state.model.feedbackSending,
        )

        // The close button, number 21, is composed only when the state asks for it, so its
        // remembered callback is dropped while it is hidden.
        if (state.isCloseButtonVisible) {
            UiHelpers.TorleVia(
                text = StringResources.getString(EldaLinStringRes.eldalin_button_close),
                onClick = remember(perform) { ClickEventCallback(21, perform) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                appearance = TorleViaDefaults.tertiaryAppearance(),
            )
        }
    }
}

@Composable
fun renderFilesContent(state: EldaLinState, perform: (FormAction) -> Unit, addFiles: () -> Unit) {
    // The Box draws its children in order, so the error button composed after the Scaffold sits on
    // top of it.
    Box {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = { EldaLinTopBar(state = state, perform = perform) },
            backgroundColor = ViennaTheme.backgroundColor,
        ) { padding ->
            EldaLinContent(padding = padding, state = state, perform = perform, addFiles = addFiles)
        }
        // errorNotificationText holds a string resource id; null means no notification, which
        // gives empty text and a disabled button.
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
    // oldState starts at the first enabled value and afterwards changes only through the effect
    // below, so it lags a change of enabled by one effect run.
    var oldState by remember { mutableStateOf(enabled) }
    LaunchedEffect(enabled) { oldState = enabled }
    // Runs on first composition and whenever oldState changes: if enabled starts false, onClick
    // fires at once, and each later true-to-false change fires it again. Example: enabled true
    // then false gives one onClick call, when oldState becomes false.
    LaunchedEffect(oldState) {
        if (!oldState) onClick()
    }
    // Offsets of -it use the content's full height, so the button slides in from above its spot
    // and leaves upward, both with linear timing.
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
