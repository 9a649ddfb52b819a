/*
 * Renders the screen that lists a category's search results, fed by a paging flow of transactions
 * from the view model. ResultByCategoryScreen waits for the first state, then
 * ResultByCategoryContent collects the paging flow once and passes the same LazyPagingItems to the
 * top bar's query, the result list and the state overlay. The overlay is chosen from the paging
 * refresh state: skeleton rows while loading, an error stub with a retry button on error, and
 * nothing once loaded. The result list is always composed, and the overlay is emitted after it
 * inside the Scaffold content.
 */
package app.compose14

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import button.ButtonModel
import commands.CommandStream
import image.ImageColors
import kotlinx.coroutines.flow.Flow
import paddings.plus
import resources.R
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.event.ResultByCategoryEvent
import ru.telvoro.search.presentation.model.results.TransactionModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.state.ResultByCategoryState
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import shimmer.rememberShimmer
import states.SearchQueryState
import stub.Stub
import stub.StubImage
import app.ui.layout.TextValue
import theme.LocalAppTypography
import theme.ThemeColors
import titlecell.TitleCellDefaults
import titlecell.TitleCellModel
import topbar.rememberTopBarScrollBehavior
import viewmodel.ResultByCategoryViewModel
import icons.R as IconsR

/**
 * Adds 12 dp of top padding only to the header at index 0, so the first section sits apart from
 * the top bar and later headers get no extra gap.
 */
@Composable
fun SectionHeader(
    index: Int,
    content: @Composable () -> Unit
) = Box(
    Modifier.padding(PaddingValues(top = if (index == 0) 12.dp else 0.dp))
) {
    content()
}

/**
 * Draws a date separator as a title cell with no leading slot, indented 24 dp. The first item gets
 * 12 dp on top and any later one 20 dp, so index 0 gives 12 and index 5 gives 20.
 */
@Composable
fun DateItem(
    itemIndex: Int,
    model: TransactionModel.DateItemModel
) = TitleCell(
    TitleCellModel(null, TextValue(model.formattedDate)),
    null,
    style = TitleCellDefaults.style(
        PaddingValues(
            start = 24.dp,
            top = if (itemIndex == 0) 12.dp else 20.dp,
            bottom = 4.dp
        )
    )
)

@Composable
fun PagingErrorState(
    pv: PaddingValues,
    onButtonClick: () -> Unit
) {
    // Modifier order matters here: the background is drawn over the full size set by fillMaxSize,
    // and wrapContentSize then centres the stub in that area. The paddings apply to the stub only,
    // and the extra 80 dp at the bottom lifts it above the centre.
    val modifier = Modifier
        .background(ThemeColors.background, RectangleShape)
        .fillMaxSize()
        .wrapContentSize()
        .padding(pv)
        .padding(bottom = 80.dp)
    val painter = painterResource(IconsR.drawable.vienna_icon_heart_broken)
    val imageContainer = ThemeColors.imageContainer
    val imageIcon = ThemeColors.imageIcon
    val imageBackground = ThemeColors.imageBackground
    val imageAccent = ThemeColors.imageAccent
    // The four theme colours are passed in the order container, background, icon, accent, which is
    // not the order they are read in above.
    val image = StubImage(painter, ImageColors(imageContainer, imageBackground, imageIcon, imageAccent))
    Stub(
        modifier,
        image,
        stringResource(R.string.search_error_paging_title),
        stringResource(R.string.search_error_paging_description),
        ButtonModel(stringResource(R.string.search_error_paging_button), onButtonClick)
    )
}

@Composable
fun PagingResults(
    screenContent: SearchScreenContent,
    pv: PaddingValues,
    transactions: LazyPagingItems<TransactionModel>,
    model: ResultByCategoryModel,
    onEvent: (ResultByCategoryEvent) -> Unit
) {
    // These three values are read during composition because the lazy list content below runs
    // outside it. They are passed on as the message, text style and colour for the append-state
    // indicator.
    val errorMessage = stringResource(R.string.search_paging_error_title)
    val errorStateColor = ThemeColors.textSecondary
    val anchorStyle = LocalAppTypography.current.body
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background, RectangleShape)
            .padding(pv),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = remember(transactions, model, onEvent, screenContent, errorMessage, anchorStyle, errorStateColor) {
            ResultByCategoryLazyContent(
                lazyItems = transactions,
                title = errorMessage,
                colors = anchorStyle,
                tint = errorStateColor,
                screenContent = screenContent,
                onEvent = onEvent,
                model = model
            )
        }
    )
}

@Composable
fun ResultByCategoryScreen(
    resultByCategoryModel: ResultByCategoryModel,
    searchScreenContent: SearchScreenContent,
    viewModel: ResultByCategoryViewModel
) {
    // Starts as null, so nothing is drawn until the view model's state flow emits its first value.
    val viewState = viewModel.state().collectAsStateWithLifecycle(initialValue = null).value
    if (viewState != null) {
        ResultByCategoryContent(
            viewState = viewState,
            screenContent = searchScreenContent,
            searchFlow = viewModel.pagingFlow,
            model = resultByCategoryModel,
            commands = viewModel.commands,
            onEvent = viewModel::perform
        )
    }
}

@Composable
fun ResultByCategoryContent(
    viewState: ResultByCategoryState,
    screenContent: SearchScreenContent,
    searchFlow: Flow<PagingData<TransactionModel>>,
    model: ResultByCategoryModel,
    commands: CommandStream,
    onEvent: (ResultByCategoryEvent) -> Unit
) {
    val scrollBehavior = rememberTopBarScrollBehavior()
    // Collected once here and shared with the list, the overlay and the query, so all of them see
    // the same load states and item count.
    val transactions = searchFlow.collectAsLazyPagingItems()

    // Read only to serve as a remember key, so the query is recomputed whenever the refresh state
    // changes.
    val paginationState = transactions.loadState.source.refresh
    // The query is shown unless the first load failed and nothing was loaded.
    val query = remember(viewState, transactions, paginationState) {
        // If the state is not a SearchQueryState, the query is empty as well. For example, a
        // failed refresh with zero items gives "", while a failed refresh with 3 items already
        // loaded keeps the query.
        mutableStateOf(
            if ((transactions.loadState.source.refresh !is LoadState.Error || transactions.itemCount != 0) &&
                viewState is SearchQueryState
            ) viewState.query else ""
        )
    }

    BackHandler { onEvent(ResultByCategoryEvent.OnBackPressed) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background, RectangleShape)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { SearchTopBar(scrollBehavior, onEvent, commands, query) }
    ) { paddingValues ->
        PagingResults(screenContent, paddingValues, transactions, model, onEvent)
        // The retry button reloads through the same LazyPagingItems, so a successful retry moves
        // refresh to NotLoading and this overlay disappears.
        ResultByCategoryList(transactions, model, paddingValues) { transactions.retry() }
    }
}

@Composable
fun ResultByCategoryList(
    transactions: LazyPagingItems<TransactionModel>,
    model: ResultByCategoryModel,
    contentPadding: PaddingValues,
    onRetryClick: () -> Unit
) = when (transactions.loadState.source.refresh) {
    // The skeleton shown depends on whether the category name maps to HISTORY.
    LoadState.Loading -> {
        if (CategoryType.fromString(model.categoryName) == CategoryType.HISTORY) {
            HistoryEmptyState()
        } else {
            EmptyState()
        }
    }
    is LoadState.NotLoading -> {}
    is LoadState.Error -> {
        PagingErrorState(
            pv = contentPadding,
            onButtonClick = onRetryClick,
        )
    }
}

@Composable
fun EmptyState() = LazyColumn(
    contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(top = 12.dp)
) {
    skeletonItems()
}

@Composable
fun HistoryEmptyState() {
    // Remembered here so that all history skeleton rows share one shimmer instance.
    val shimmer = rememberShimmer()
    LazyColumn(
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        historySkeletonItems(shimmer)
    }
}
