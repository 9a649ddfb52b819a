/*
 * Builds the replenishment screen in Compose. screen turns the view model's LiveData state into
 * Compose state and passes it to content, with the view model's perform as the event sink. content
 * lays out a scaffold with a scroll-linked top bar and a snackbar host, and reports each ON_RESUME
 * as an event. replenishmentsList and skeleton render the list and its loading placeholders.
 */
package meldalia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import meldalia.replenishment.ReplenishmentViewModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import skeleton.SkeletonPlaceholder

@Composable
fun replenishmentsList(state: MeldaLiaState.Content,
                       handleAction: (MeldaLiaEvent) -> Unit
) {
    // A lazy list with a fixed test tag that UI tests can find it by, and 16 dp of padding above
    // and below the items.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("REPLENISHMENTS_LIST_TAG"),
        contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp)
    ) {
        DispatchLambda(
            section = state,
            lambda = handleAction
        )
    }
}

@Composable
fun screen(viewModel: ReplenishmentViewModel) {
    // Until the LiveData emits, observeAsState yields Skeleton, so the first frame always has a
    // state to render.
    val state = viewModel.state().observeAsState(MeldaLiaState.Skeleton)
    content(state.value, viewModel::perform)
}

@Composable
fun content(state: MeldaLiaState, handleAction: (MeldaLiaEvent) -> Unit) {
    val snackBarHostState = remember { SnackBarHostState() }
    val topAppBarState = rememberFlowWrapper()
    // Keyed on handleAction so the resume callback is rebuilt only when the handler itself
    // changes, not on every recomposition.
    val onEvent = remember(handleAction) {
        { handleAction(MeldaLiaEvent.LifecycleResume) }
    }
    LifecycleComposable(Lifecycle.Event.ON_RESUME, onEvent = onEvent)
    // The top bar state's nested scroll connection is attached to the whole scaffold, so scrolling
    // inside the content reaches the top bar's scroll behavior.
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            ScreenContentLambda(
                scrollBehavior = topAppBarState,
                handleAction = handleAction,
                state = state
            )
        },
        snackbarHost = { SnackBarHost(snackBarHostState) },
        backgroundColor = AppTheme.backgroundColor,
        content = {
            ScreenContentLambda(
                state = state,
                handleAction = handleAction
            )
        }
    )
}

@Composable
fun skeleton(times: Int = 3) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        // One placeholder per count: the default of 3 gives three, and zero or a negative count
        // leaves the column empty.
        repeat(times) {
            SkeletonPlaceholder()
        }
    }
}
