/*
 * Shows the tasks screen. TasksRoute observes the view model's LiveData, starting from
 * LoadingState, and TasksScreen hands that state to SkeletonContainer. SkeletonContainer shows the
 * placeholder until another state arrives. TasksContent lays out the loaded list, and actions
 * return as TasksEvent values through viewModel::perform.
 */
package app.gift.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.common.util.CommonFactories
import app.compose7.ScaffoldLayout
import app.privilege.gifts.TasksViewModel
import app.ui.binding7.UiHelpers
import theme.ColorTokens
import ru.telvoro.qualelix.presentation.model.TasksEvent
import ru.telvoro.qualelix.presentation.model.TasksState
import selfemployed.ui.ComposableScreenContent
import systembar.ui.NavigationBarScrimEffect
import vienna.skeleton.SkeletonContainer

private val backgroundColor = ColorTokens.paletteD

@Composable
private fun TasksContent(state: TasksState.ContentState, onBack: () -> Unit, onAction: (TasksEvent) -> Unit){
    // The wrapper is shared between the scaffold's nestedScroll and the top bar content, so both
    // see the same scroll connection.
    val flowWrapper = UiHelpers.rememberFlowWrapper()

    // The outer Box paints the status-bar area that statusBarsPadding leaves empty in the
    // scaffold's color.
    Box(modifier = Modifier.background(backgroundColor, RectangleShape)) {
        ScaffoldLayout(
            modifier = Modifier
                .statusBarsPadding()
                .nestedScroll(flowWrapper.secondary),
            topBar = { ComposableScreenContent(flowWrapper, onBack) },
            containerColor = backgroundColor
        ) { TasksList(state, onAction) }
    }
}

@Composable
private fun TasksScreen(
    state: TasksState,
    onAction: (TasksEvent) -> Unit
) {
    NavigationBarScrimEffect(false)
    // isLoaded is false only for LoadingState; the placeholder also receives onAction so it can
    // send events while loading.
    SkeletonContainer(
        isLoaded = state !is TasksState.LoadingState,
        placeholder = { TasksPlaceholder(onAction) },
        content = { TasksStateContent(state, onAction) },
    )
}

@Composable
fun TasksRoute(
    viewModel: TasksViewModel
) {
    // With LoadingState as the initial value, state is never null, so unlike GiftRoute the
    // skeleton shows from the first frame.
    val state by CommonFactories.rememberLiveDataStateOf(viewModel.state(), TasksState.LoadingState)

    TasksScreen(
        state = state,
        onAction = viewModel::perform
    )
}
