/*
 * Renders the PelveTo screen in Compose from a view model's state. PelveToScreen collects that
 * state and hands it to PelveToStateContent, which picks what to show for Loading, Content and
 * Error. Every user action goes back as a PelveToEvent through the single onEvent callback, which
 * the screen binds to the view model's perform. PelveToContent wraps the body in a scaffold whose
 * top bar and nested scrolling share one top-bar scroll state. PelveToAdvantages draws either the
 * advantages block title or a skeleton bar with the same padding.
 */
package app.fenmeren.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import ui.cell.TitleAndSubtitleContent
import app.cell.cellPaddings
import app.flow.collectAsStateWithDefault
import app.placeholder.SkeletonCanvas
import app.placeholder.drawSkeleton
import app.scaffold.ScreenScaffold
import app.screen.SecondaryTopBarScreen
import app.scroll.TopBarScrollConnection
import vienna.skeleton.SkeletonContainer
import app.skeleton.rememberSkeletonBrush
import app.text.CoreText
import app.topbar.rememberTopBarScrollState
import app.utils.StringResources
import app.resources8.ViennaIconIds
import pelveto.PelveToIds
import pelveto.viewmodel.PelveToViewModel
import ru.telvoro.pelveto.presentation.model.PelveToEvent
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle

object PelveToComposables {

    @Composable
    fun PelveToAdvantages(
        isExpanded: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // The brush is obtained on every composition, whichever branch runs, but only the skeleton
        // branch draws with it.
        val screenSkeletonCancel = rememberSkeletonBrush()
        // Shared by both branches, so the skeleton bar gets the same 24 dp side, 8 dp top and 24
        // dp bottom inset as the title.
        val paddingFromDimen = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp)
        when (isExpanded) {
            // With isExpanded false the real title cell is shown, and the caller's modifier is
            // passed through unchanged; the skeleton branch adds the padding to the modifier
            // instead.
            false -> CellTitle(
                title = TitleAndSubtitleContent(
                    title = CoreText.MaxLinesText(
                        text = StringResources.string(PelveToIds.pelveto_advantages_block_title),
                    ),
                ),
                modifier = modifier,
                sizes = cellPaddings(paddingFromDimen),
            )
            // Skeleton line in place of the block title
            true -> SkeletonCanvas(
                modifier = b3_2.e(b3_2.d(modifier.padding(paddingFromDimen), 0.6f), 18.dp)
                    .clip(RoundedCornerShape(5)),
                onDraw = { drawSkeleton(screenSkeletonCancel) },
            )
        }
    }

    @Composable
    fun PelveToContent(
        state: PelveToState,
        onEvent: (PelveToEvent) -> Unit,
    ) {
        // One scroll state object is handed to the top bar, and its connection is attached to the
        // scaffold, linking the two through nested scrolling.
        val wrappedFlow = rememberTopBarScrollState()
        val title: String = StringResources.string(PelveToIds.pelveto_title)
        val subtitle: String = StringResources.string(PelveToIds.pelveto_subtitle)
        // The unchecked as cast throws ClassCastException if the state's connection is any other
        // type.
        val connection = wrappedFlow.nestedScrollConnection as TopBarScrollConnection
        ScreenScaffold(
            modifier = Modifier.nestedScroll(connection),
            topBar = {
                PelveToCollapsingTopBar(
                    title = title,
                    subTitle = subtitle,
                    onEvent = onEvent,
                    state = state,
                    wrappedFlow = wrappedFlow,
                )
            },
        ) { paddingValues ->
            PelveToBody(
                paddingValues = paddingValues,
                state = state,
                onEvent = onEvent,
            )
        }
    }

    @Composable
    fun PelveToTopBar(
        onXClick: () -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Box(modifier = j2_2.t(modifier)) {
            SecondaryTopBarScreen(
                navigationIconResourceId = ViennaIconIds.vienna_icon_back,
                onNavigationClick = onBackClick,
            ) {
                // The error stub's action reports through onXClick, while the back icon reports
                // through onBackClick.
                PelveToErrorStub(onActionClick = onXClick)
            }
        }
    }

    @Composable
    fun PelveToScreen(viewModel: PelveToViewModel) {
        // PelveToState.default() is the initial value, used before the view model's
        // flow emits.
        val state by viewModel.state().collectAsStateWithDefault(
            PelveToState.default(),
        )
        PelveToStateContent(
            state = state,
            onEvent = viewModel::perform,
        )
    }

    @Composable
    fun PelveToStateContent(
        state: PelveToState,
        onEvent: (PelveToEvent) -> Unit,
    ) {
        // isContentReady is false only for Loading, so Content and Error both count as ready.
        SkeletonContainer(
            isContentReady = state !is PelveToState.Loading,
            content = {
                PelveToContent(
                    state = state,
                    onEvent = onEvent,
                )
            },
            placeholder = {
                when (state) {
                    is PelveToState.Content -> {
                        // The placeholder renders Content with the same PelveToContent call as the
                        // content slot, so both paths show the same screen.
                        PelveToContent(
                            state = state,
                            onEvent = onEvent,
                        )
                    }
                    // Error shows only the top bar with the error stub, mapping its two clicks to
                    // OnXClick and OnBackClick.
                    PelveToState.Error -> {
                        PelveToTopBar(
                            onXClick = { onEvent(PelveToEvent.OnXClick) },
                            onBackClick = { onEvent(PelveToEvent.OnBackClick) },
                        )
                    }
                    // Loading leaves the placeholder empty.
                    PelveToState.Loading -> Unit
                }
            },
        )
    }
}
