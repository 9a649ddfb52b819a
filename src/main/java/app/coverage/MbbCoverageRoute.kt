/*
 * Connects the coverage view model to the screen. Its state flow is collected as Compose state,
 * which starts from Skeleton until the first emission, and every UI event goes back through
 * perform. The content builds a scaffold whose top bar and body scroll together through one shared
 * nested-scroll connection. The body widget is drawn only once the state is Content.
 */
package app.coverage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.mbb.purchase.CoverageViewModel
import app.toolbar.rememberToolbarScrollBehavior
import app.ui.scaffold.ViennaScaffold
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState

@Composable
fun MbbCoverageRoute(
    viewModel: CoverageViewModel
) {
    val state by viewModel.state().collectAsState(initial = MbbCoverageViewState.Skeleton)

    MbbCoverageContent(
        mbbCoverageSkeletonViewState = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun MbbCoverageContent(
    mbbCoverageSkeletonViewState: MbbCoverageViewState,
    onEvent: (MbbCoverageEvent) -> Unit
) {
    val scrollBehavior = rememberToolbarScrollBehavior()

    ViennaScaffold(
        modifier = j2_2.s(Modifier.fillMaxSize())
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CoverageTopBar(mbbCoverageSkeletonViewState, onEvent, scrollBehavior)
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // For Skeleton or any other non-Content state the padded box stays empty, so only
                // the top bar is drawn.
                if (mbbCoverageSkeletonViewState is MbbCoverageViewState.Content) {
                    CoverageSkeletonWidget(mbbCoverageSkeletonViewState, onEvent)
                }
            }
        }
    )
}
