/*
 * Renders a screen listing history requests with Compose. HistoryScreen observes the view model's
 * LiveData state and passes it, with the view model's perform function as the single event
 * callback, to HistoryScaffold. HistoryScaffold builds the top bar and HistoryBody, which draws
 * one of the loading, empty, error or content states inside a full-size Box. Back, retry,
 * load-more and open-item actions are sent up as HistoryRequestsEvent values rather than handled
 * here. The empty and content states also pin a load button to the bottom centre of that Box.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth3.TaggedDelegate
import navbar.NavBarDefaults
import app.navbar.NavBarTitle
import app.navbar.NavBarTitleText
import app.navbar.TextContainerNavBar
import app.navbar.TopAppBarWithStrings
import app.navbar.TopBarNestedScrollConnection
import app.navbar.actions.NavBarAction
import app.ui.binding7.UiHelpers
import app.ui.layout.TextValue
import app.vienna.TorleVia
import app.vienna.TorleViaModel
import app.vienna.action.PlaceholderButton
import app.vienna.cell.Cell
import app.vienna.cell.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import app.vienna.cell.content.CellTrailing
import app.squircle.compose.DefaultViennaSquircleColors
import app.vienna.loader.Loader
import app.vienna.placeholder.Placeholder
import app.vienna.placeholder.PlaceholderIcon
import app.vienna.style.buttonStyle
import app.vienna.theme.ViennaColors
import app.vienna.typography.buttonTextStyle
import brarelin.datepicker.HistoryRequestsViewModel
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem
import ru.telvoro.brarelin.presentation.model.HistoryRequestsEvent
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState

/**
 * Left and right padding inside the load button; its top and bottom padding are fixed at 16 dp and
 * 8 dp.
 */
val ButtonSpacing = 24.dp

/**
 * Draws a centred placeholder and the load button in the same Box, so the button overlays the
 * bottom edge rather than following the placeholder.
 */
@Composable
fun BoxScope.EmptyState(onAction: (HistoryRequestsEvent) -> Unit) {
    Placeholder(
        Modifier.fillMaxWidth().align(Alignment.Center),
        PlaceholderIcon(
            painterResource(R.drawable.vienna_icon_history_partial),
            DefaultViennaSquircleColors(
                ViennaColors.iconPrimary,
                ViennaColors.iconPrimary,
                ViennaColors.surfacePrimary,
                ViennaColors.surfaceSecondary,
            ),
        ),
        stringResource(R.string.brarelin_empty_title),
        stringResource(R.string.brarelin_empty_subtitle),
    )

    LoadButton(onAction = onAction)
}

/**
 * Shows only a centred loader and offers no actions, so nothing is sent to the callback while
 * loading.
 */
@Composable
fun BoxScope.LoadingState() {
    Loader(modifier = Modifier.align(Alignment.Center))
}

/**
 * Unlike the empty state, this one has no load button; its only action is the placeholder's
 * button, which sends Retry.
 */
@Composable
fun BoxScope.ErrorState(onAction: (HistoryRequestsEvent) -> Unit) {
    Placeholder(
        Modifier.fillMaxWidth().align(Alignment.Center),
        PlaceholderIcon(
            painterResource(R.drawable.vienna_icon_heart_broken),
            DefaultViennaSquircleColors(
                ViennaColors.iconSecondary,
                ViennaColors.iconPrimary,
                ViennaColors.surfacePrimary,
                ViennaColors.surfaceSecondary,
            ),
        ),
        stringResource(R.string.brarelin_error_title),
        button = PlaceholderButton(
            stringResource(R.string.brarelin_retry_btn_text),
            onClick = {
                onAction(HistoryRequestsEvent.Retry)
            }
        ),
    )
}

/**
 * The load button is drawn over the list in the same Box, so its measured height is fed back as
 * bottom content padding to keep the last rows reachable.
 */
@Composable
fun BoxScope.RequestsList(
    content: HistoryRequestsState.Content,
    onAction: (HistoryRequestsEvent) -> Unit,
) {
    // Holds the button height in pixels and starts at zero, so the first frame has no bottom
    // padding until the button has been measured.
    val listBottomPadding = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Converts that pixel height to dp for PaddingValues; for example, 168 px at density 2.0 gives
    // 84 dp.
    val bottomPaddingDp = with(density) { listBottomPadding.intValue.toDp() }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = bottomPaddingDp),
    ) {
        // Each request becomes one cell, in the order given by the content state.
        items(content.requests) { request ->
            HistoryRequestItemCell(request, onAction)
        }
    }

    // The list keeps room at its bottom for the button drawn over it
    LoadButton(
        modifier = Modifier.onSizeChanged {
            // Writing the new height triggers recomposition, which gives the list its updated
            // bottom padding.
            listBottomPadding.intValue = it.height
        },
        onAction = onAction,
    )
}

/**
 * Requires a BoxScope receiver for the bottom-centre alignment; a caller's modifier is extended
 * with that alignment, so callers can add behaviour but the button still sits at the bottom.
 */
@Composable
fun BoxScope.LoadButton(
    modifier: Modifier = Modifier,
    onAction: (HistoryRequestsEvent) -> Unit,
) {
    TorleVia(
        TorleViaModel(
            stringResource(R.string.brarelin_load_requests_btn_text),
            onClick = { onAction(HistoryRequestsEvent.LoadMore) },
        ),
        modifier.align(Alignment.BottomCenter),
        style = buttonStyle(
            contentPadding = PaddingValues(ButtonSpacing, 16.dp, ButtonSpacing, 8.dp),
            backgroundColor = ViennaColors.backgroundPrimary,
            textStyle = buttonTextStyle(),
        ),
    )
}

@Composable
fun HistoryScreen(viewModel: HistoryRequestsViewModel) {
    // Until the LiveData emits, the initial state is used, so the first frame shows whatever that
    // state maps to in HistoryBody.
    val state = viewModel.state().observeAsState(HistoryRequestsState.initial).value

    HistoryScaffold(
        state = state,
        onAction = viewModel::perform,
    )
}

@Composable
fun HistoryScaffold(
    state: HistoryRequestsState,
    onAction: (HistoryRequestsEvent) -> Unit,
) {
    // The same remembered wrapper feeds both the scaffold's nested scroll and the titled top bar,
    // so scrolling the body reaches the bar through this shared object.
    val flowWrapper = UiHelpers.rememberFlowWrapper()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .nestedScroll(flowWrapper.secondary as TopBarNestedScrollConnection),
        topBar = { TopBar(flowWrapper, state, onAction) },
        content = { HistoryBody(state, onAction, Modifier.fillMaxSize()) },
    )
}

@Composable
fun TopBar(
    flowWrapper: TaggedDelegate,
    state: HistoryRequestsState,
    onAction: (HistoryRequestsEvent) -> Unit,
) {
    val backIcon = painterResource(R.drawable.vienna_icon_back)
    // One back action is built and shared by both bar variants, so Back is sent whatever the state
    // is.
    val backAction = NavBarAction(null, null, { onAction(HistoryRequestsEvent.Back) }, backIcon)
    // Only the content state gets the titled bar that takes the flow wrapper; the same title
    // string is passed for both title texts.
    if (state is HistoryRequestsState.Content) {
        TextContainerNavBar(
            NavBarTitle(
                NavBarTitleText(
                    TextValue(stringResource(R.string.brarelin_requests_title)),
                    TextValue(stringResource(R.string.brarelin_requests_title)),
                ),
                null,
                null,
            ),
            flowWrapper,
            Modifier,
            navigationAction = backAction,
        )
    } else {
        // Loading, empty and error states show an untitled bar with just the back icon.
        TopAppBarWithStrings(
            Modifier,
            title = null,
            navigationIcon = backAction,
            colors = NavBarDefaults.colors(),
        )
    }
}

@Composable
fun HistoryBody(
    state: HistoryRequestsState,
    onAction: (HistoryRequestsEvent) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            is HistoryRequestsState.Loading -> LoadingState()
            is HistoryRequestsState.Empty -> EmptyState(onAction = onAction)
            is HistoryRequestsState.Error -> ErrorState(onAction = onAction)
            is HistoryRequestsState.Content -> RequestsList(content = state, onAction = onAction)
        }
    }
}

@Composable
fun HistoryRequestItemCell(
    item: HistoryRequestItem,
    onAction: (HistoryRequestsEvent) -> Unit,
) {
    // The event carries the whole item, so the handler receives the clicked request itself.
    val onClick = { onAction(HistoryRequestsEvent.Open(item)) }
    // When the item is not clickable, a null onClick is passed, so tapping that cell sends no
    // event.
    Cell(
        CellIcon(
            painterResource(R.drawable.vienna_icon_doc_verified),
            DefaultViennaSquircleColors(
                ViennaColors.iconSecondary,
                ViennaColors.iconPrimary,
                ViennaColors.surfacePrimary,
                ViennaColors.surfaceSecondary,
            ),
        ),
        CellTitle(CellText(item.title), CellText(item.subtitle)),
        CellTrailing(null, painterResource(R.drawable.vienna_icon_chevron)),
        Modifier,
        onClick = if (item.isClickable) onClick else null,
    )
}
