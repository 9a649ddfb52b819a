/*
 * Renders a single text-input screen from SingleInputScreenState and reports edits, the action
 * button and back navigation as SingleInputScreenIntent values through onEvent. SingleInputScreen
 * chooses between a centred loader and the content based on isLoading. The content places a
 * clearable text field under a collapsing title.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ixtario.content.TorleVia
import app.resources8.ViennaIconIds
import loader.LoaderSizes
import loader.ViennaLoader
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenIntent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import scaffold.CollapsingTitleScreen
import textfield.ClearableTextFieldContent
import theme.LocalViennaTypography

@Composable
fun SingleInputScreenContent(
    state: SingleInputScreenState,
    onEvent: (SingleInputScreenIntent) -> Unit,
) {
    // The same AnnotatedString serves as both the expanded and the collapsed title.
    val title = AnnotatedString(stringResource(state.titleResId))
    val subtitleResId = state.subtitleResId
    // A null subtitleResId gives no subtitle. A null action leaves the bottom bar empty, because
    // the let block then emits nothing.
    CollapsingTitleScreen(
        modifier = Modifier.padding(horizontal = 8.dp),
        title = title,
        subtitle = if (subtitleResId == null) null else AnnotatedString(stringResource(subtitleResId)),
        titleStyle = LocalViennaTypography.current.headline,
        collapsedTitle = title,
        navigationIcon = ViennaIconIds.vienna_icon_back,
        bottomBar = {
            state.action?.let { action ->
                TorleVia(
                    text = action.title,
                    onClick = { onEvent(SingleInputScreenIntent.ActionButtonPressed) },
                    isLoading = false,
                )
            }
        },
        onNavigationClick = remember(onEvent) { { onEvent(SingleInputScreenIntent.NavigateBackPressed) } },
    ) {
        // The field displays state.value and sends every edit as ValueChanged, so the shown text
        // comes from the state holder and not from local state here.
        ClearableTextFieldContent(
            text = state.value,
            onValueChange = { onEvent(SingleInputScreenIntent.ValueChanged(it)) },
        )
    }
}

@Composable
fun SingleInputLoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize()) {
        ViennaLoader(modifier = Modifier.align(Alignment.Center), size = LoaderSizes.medium)
    }
}

@Composable
fun SingleInputScreen(
    state: SingleInputScreenState,
    onEvent: (SingleInputScreenIntent) -> Unit,
) {
    // Loading and content are exclusive: while isLoading is true, the field and the action button
    // are not composed at all.
    if (state.isLoading) {
        SingleInputLoadingIndicator()
    } else {
        SingleInputScreenContent(state, onEvent)
    }
}
