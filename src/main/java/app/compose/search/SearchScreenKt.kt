/*
 * Renders the search screen from the view model's state LiveData, drawing nothing until the first
 * non-null state arrives. A body is picked for each state subtype: loading, suggestions, results
 * or error. The header is laid over that body at the top. The header's measured height is kept in
 * local state, and every body is offset by it plus 8dp. On the first frame the height is 0, so the
 * body starts at 8dp and moves down once the header has been measured and the screen recomposes.
 */
package app.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.modifier.thenIf
import app.compose.notification.NotificationColors
import app.compose.notification.WarningNotificationComposable
import app.compose.padding.plus
import theme.ColorTokens
import app.livedata.QueuedLiveData
import app.search.SearchStrings
import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.search.presentation.state.SearchState
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import search.state.ErrorState
import search.state.InitialContentState
import search.state.LoadingState
import search.state.ResultSearchState
import search.ui.SearchViewModel
import search.ui.components.CopyRequisitesHandler
import search.ui.components.LoadingStateView
import search.ui.components.SearchScreenDimens
import search.ui.header.SearchHeader
import search.ui.suggestions.SuggestionsSection

@Composable
fun showSearchScreen(viewModel: SearchViewModel, searchScreenContent: SearchScreenContent) {
    // observeAsState(null) yields null until the LiveData emits, which leaves the screen blank
    // until then.
    val state = viewModel.state().observeAsState(null).value
    if (state != null) {
        showSearchState(state, viewModel.commands, searchScreenContent, viewModel::perform)
    }
}

@Composable
private fun showSearchState(
    state: SearchState,
    copyCommands: QueuedLiveData<CopyProviderCommand>?,
    searchScreenContent: SearchScreenContent,
    handleEvent: (SearchEvent) -> Unit
) {
    // Keying remember on handleEvent keeps the same back lambda across recompositions and rebuilds
    // it only when the handler instance changes.
    val onBackEvent = remember(handleEvent) { { handleEvent(SearchEvent.BackClick) } }
    androidx.camera.core.e_2.e(0, currentComposer, onBackEvent, false)

    // Height is in pixels. The onSizeChanged callback on the header writes it, and because
    // composition reads it, each change triggers a recomposition.
    var bottomHeaderHeight by remember { mutableIntStateOf(0) }

    // Content starts below the header, whose measured height is tracked in bottomHeaderHeight
    val listTopPadding = with(LocalDensity.current) { bottomHeaderHeight.toDp() } + 8.dp

    // Box stacks its children in declaration order, so the header, declared after the body, is
    // drawn on top of it. Status bar padding applies only when the redesign flag is off, and
    // imePadding shrinks the area while the keyboard is open.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .thenIf(!state.searchHeader.isRedesignEnabled, Modifier.statusBarsPadding())
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The result list takes the offset as content padding, so rows can scroll up under the
        // header. The other bodies are wrapped in a fixed padded Box.
        when (state) {
            is LoadingState -> Box(modifier = Modifier.padding(top = listTopPadding)) {
                LoadingStateView(state)
            }
            is InitialContentState -> Box(modifier = Modifier.padding(top = listTopPadding)) {
                SuggestionsSection(state, handleEvent)
            }
            is ResultSearchState -> showResultsList(
                state.resultModels,
                state.isShowFeedback,
                searchScreenContent,
                handleEvent,
                listTopPadding,
            )
            is ErrorState -> Box(modifier = Modifier.padding(top = listTopPadding)) {
                showErrorNotification()
            }
        }
        // Example: a 168px header at density 3 measures 56dp, which gives bodies a top offset of
        // 64dp.
        SearchHeader(
            searchHeader = state.searchHeader,
            handleEvent = handleEvent,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged { size -> bottomHeaderHeight = size.height }
        )
        // Receives copyCommands as given, which may be null.
        CopyRequisitesHandler(copyCommands)
    }
}

@Composable
private fun showResultsList(
    resultModels: List<ResultModel>,
    isShowFeedback: Boolean,
    searchScreenContent: SearchScreenContent,
    onFeedbackClick: (SearchEvent) -> Unit,
    listTopPadding: Dp,
) {
    // Navigation bar insets are added to the explicit padding. With a 48dp navigation bar and a
    // 64dp offset, the list gets 64dp at the top and 68dp at the bottom.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(
            top = listTopPadding,
            bottom = 20.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(SearchScreenDimens.resultsSpacing)
    ) {
        // No keys are given, so rows are identified by position. Every row receives the screen's
        // full event handler, not only feedback events.
        items(items = resultModels) { item ->
            SearchResultItem(
                item,
                isShowFeedback,
                searchScreenContent,
                onFeedbackClick
            )
        }
    }
}

@Composable
private fun showErrorNotification() {
    // fillMaxSize followed by wrapContentSize centres the notification. The 52dp bottom padding
    // belongs to the centred block, so the card sits 26dp above centre.
    WarningNotificationComposable(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize()
            .padding(bottom = 52.dp),
        text = stringResource(SearchStrings.search_notification_error),
        colors = NotificationColors(
            backgroundColor = ColorTokens.notificationBackground,
            textColor = ColorTokens.notificationText,
            iconColor = ColorTokens.notificationIcon,
            actionColor = ColorTokens.notificationAction,
        ),
    )
}
