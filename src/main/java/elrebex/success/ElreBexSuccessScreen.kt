/*
 * Compose success screen that observes the view model's state, using the initial state until the
 * first emission. It passes that state and the view model's perform function to a stateless
 * content composable. The content turns back presses into OnBackClick events. It lays out an app
 * bar with the header title above the success body in a three-slot container with no bottom slot.
 */
package elrebex.success

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import backhandler.BackHandler
import composeutils.HideBottomNavigation
import androidx.compose.runtime.livedata.observeAsState
import darkmode.isDarkMode
import obvitix.ElreBexSuccessScreenViewModel
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewEvent
import ru.telvoro.lantenex.presentation.model.success.ElreBexSuccessScreenViewState
import app.common.ui.ThreeSlotContainer
import theme.ColorTokens

@Composable
fun ElreBexSuccessScreen(viewModel: ElreBexSuccessScreenViewModel) {
    val state by viewModel.state().observeAsState(ElreBexSuccessScreenViewState.initialState)
    ElreBexSuccessContent(state, viewModel::perform)
}

@Composable
fun ElreBexSuccessContent(
        state: ElreBexSuccessScreenViewState,
        onEvent: (ElreBexSuccessScreenViewEvent) -> Unit,
) {

    // Back presses are sent to the view model as an event instead of reaching any outer back
    // handling.
    BackHandler {
        onEvent(ElreBexSuccessScreenViewEvent.OnBackClick)
    }

    // The argument is the negation of dark mode, so true is passed only in light mode.
    HideBottomNavigation(!isDarkMode())

    ThreeSlotContainer(
            modifier = j2_2.r(b3_2.c),
            topContent = {
                AppBarRPC(
                        title = state.header.title,
                        leftSlotFixed = false
                )
            },
            bottomContent = null,
            backgroundColor = ColorTokens.dynamicColorLowerG,
            midContent = {
                ElreBexSuccessStateContent(
                        state = state,
                        onEvent = onEvent
                )
            }
    )
}
