/*
 * Renders the template loading screen from a view model's state flow. It shows a centred progress
 * bar while the state has no error, and otherwise an error panel whose texts come from the
 * resource ids in that error. LoadingScreen collects the state, LoadingStateContent picks the
 * branch, and the two private composables draw it. Both error buttons call the same retry, so the
 * primary and secondary actions behave alike.
 */
package app.templates.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import app.templates.presenter.TemplateLoadingViewModel
import app.ui.error.ErrorTitle
import app.ui.error.ErrorTitleColors
import app.ui.loader.ProgressBar
import app.ui.loader.model.ProgressBarColor
import app.ui.loader.model.ProgressBarStyles
import app.ui.theme.ColorTokens
import ru.telvoro.valvorio.presentation.model.loading.LoadingState
import ru.telvoro.valvorio.presentation.model.loading.LoadingState.LoadingError

@Composable
internal fun LoadingScreen(
    viewModel: TemplateLoadingViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState shows a fresh LoadingState() until the flow first emits, then recomposes on
    // each new value.
    val state by viewModel.state().collectAsState(LoadingState())
    // remember keeps one lambda instance across recompositions, so the callbacks passed down keep
    // their identity and do not force the children to recompose.
    val retryEvent = remember {
        { viewModel.retry() }
    }
    LoadingStateContent(
        state = state,
        onPrimaryClick = retryEvent,
        onSecondaryClick = retryEvent,
    )
}

@Composable
private fun LoadingStateContent(
    state: LoadingState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // A null error is treated as still loading; any non-null error replaces the spinner with the
    // error panel.
    if (state.error == null) {
        LoadingIndicator()
    } else {
        ErrorContent(
            error = state.error,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // fillMaxSize with centre alignment keeps the spinner in the middle of the whole screen, inset
    // by the system bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar(
            color = ProgressBarColor(ColorTokens.progressIndicator),
            style = ProgressBarStyles.Default,
        )
    }
}

@Composable
private fun ErrorContent(
    error: LoadingError,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // This box does not fill the screen, so it takes the size of the ErrorTitle inside it.
    Box(
        modifier = Modifier
            .background(ColorTokens.backgroundPrimary)
            .systemBarsPadding(),
    ) {
        // The title, description and button text are string resource ids carried by the error and
        // resolved here during composition.
        ErrorTitle(
            title = stringResource(error.title),
            description = stringResource(error.description),
            primaryButtonText = stringResource(error.buttonText),
            iconRes = ViennaIconIds.vienna_icon_web_site,
            colors = ErrorTitleColors(
                ColorTokens.accentPrimary,
                ColorTokens.accentSecondary,
                ColorTokens.textPrimary,
                ColorTokens.iconSecondary,
            ),
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}
