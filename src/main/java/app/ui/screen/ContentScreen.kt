package app.ui.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.compose7.ScaffoldLayout
import screenstate.ContinueEvent
import ru.telvoro.lanroria.presentation.viewmodel.welcome.ContinueState
import topbar.rememberTopBarScrollBehavior

/**
 * Screen with a collapsing top bar, a bottom bar and scrollable content.
 *
 * @param state The current state of the screen.
 * @param onEvent The event handler for UI actions.
 */
@Composable
fun ContentScreen(
    state: ContinueState,
    onEvent: (ContinueEvent) -> Unit,
) {
    // The scroll state is remembered, so the content keeps its position across recompositions.
    val scrollState = rememberScrollState()
    val scrollBehavior = rememberTopBarScrollBehavior()

    // Keeps the layout above the system bars.
    val bottomPadding = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

    // The nested scroll connection sits on the whole scaffold, so scrolling the content collapses
    // and expands the top bar.
    ScaffoldLayout(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { ContinueTopBar(scrollBehavior, onEvent) },
        bottomBar = { ContinueBottomBar(onEvent) },
        container = { ContinueContent(scrollState, state) },
    )
}
