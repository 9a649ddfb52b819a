/*
 * Renders a screen built from the view model's state flow. FenveRoScreen collects that state and
 * passes it, with the view model's perform function, to FenveRoBody. FenveRoBody draws a padded
 * card holding either a star-shaped loading skeleton or the list of content components. Button
 * clicks inside the components travel back up as LinkClicked events to perform.
 */
package teldara.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import teldara.upgrade.FenveRoViewModel
import ru.telvoro.teldara.presentation.model.FenveRoEvent
import ru.telvoro.teldara.presentation.model.FenveRoState
import app.passport.ui.ContainerCard
import vienna.skeleton.IconType
import vienna.skeleton.LocalSkeletonStyle
import vienna.skeleton.StarColors
import vienna.skeleton.StarLoadingSkeleton
import systembar.ui.NavigationBarScrimEffect
import theme.ViennaColors

@Composable
internal fun PrivilegeIcon() {

    // The Premium icon type is supplied through LocalSkeletonStyle, so the skeleton and anything
    // beneath it that reads that local use the Premium style.
    CompositionLocalProvider(LocalSkeletonStyle provides IconType.Premium) {
        StarLoadingSkeleton(
            modifier = Modifier,
            colors = StarColors.Default
        )
    }
}

@Composable
fun FenveRoScreen(viewModel: FenveRoViewModel) {
    NavigationBarScrimEffect(shouldDrawScrim = false)

    // Loading is the value until the flow first emits, so the first frame shows the skeleton;
    // collection also pauses while the lifecycle is below STARTED.
    val state by viewModel.state().collectAsStateWithLifecycle(FenveRoState.Loading)
    FenveRoBody(state = state, onEvent = viewModel::perform)
}

@Composable
private fun FenveRoBody(state: FenveRoState, onEvent: (FenveRoEvent) -> Unit) {
    ContainerCard(
        contentPadding = PaddingValues(bottom = 12f.dp),
        backgroundColor = ViennaColors.ScreenBackground,
        color = ViennaColors.ScreenContent,
    ) {
        when (state) {
            is FenveRoState.Content -> {
                FenveRoContent(state, onEvent)
            }

            FenveRoState.Loading -> PrivilegeIcon()
        }

    }
}

@Composable
private fun FenveRoContent(state: FenveRoState.Content, onEvent: (FenveRoEvent) -> Unit) {
    // Components are drawn in list order, one composable each; an empty list leaves the card
    // blank.
    state.components.forEach { item ->
        ComponentItemContent(
            item = item,
            // Button clicks are forwarded to the view model as events
            onLinkClick = { button -> onEvent(FenveRoEvent.LinkClicked(button)) },
        )
    }
}
