/*
 * Connects the deposit details view model to the screen. The public showScreen observes the
 * LiveData state and passes the view model's perform as the event handler to a private overload.
 * That overload owns a visibility flag shared by the scaffold's top bar and ScreenRenderer.
 * ScreenRenderer receives the flag itself, while the top bar gets the balance and deposit name
 * only while the flag is true.
 */
package compose2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.depositdetails.presentation.ui.compose.component.history.DepositHistory
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import deposit.details.DepositDetailsViewModel

@Composable
fun showScreen(viewModel: DepositDetailsViewModel, depositHistory: DepositHistory) {
    // Skeleton is shown until the LiveData delivers its first state.
    val state: DepositDetailsState by viewModel.state().observeAsState(DepositDetailsState.Skeleton)

    showScreen(
        state = state,
        depositHistory = depositHistory,
        onEvent = viewModel::perform
    )
}

@Composable
private fun showScreen(
    state: DepositDetailsState,
    depositHistory: DepositHistory,
    onEvent: (DepositDetailsEvent) -> Unit
) {
    // The flag is remembered across recompositions and passed as the MutableState itself, so
    // ScreenRenderer can change it and this composable recomposes.
    val contentTopBarStateVisible = remember { mutableStateOf(false) }

    // The top bar shows the deposit only once the content has been scrolled past the header
    val depositInfo = (state as? DepositDetailsState.Content)?.depositInfo
    // Both values are null when the state is not Content or while the flag is false.
    val balance = depositInfo?.balance.takeIf { contentTopBarStateVisible.value }
    val depositName = depositInfo?.depositName.takeIf { contentTopBarStateVisible.value }

    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DepositDetailsTopBar(
                balance = balance,
                depositName = depositName,
                onEvent = onEvent,
                state = state
            )
        },
        containerColor = ColorTokens.dynamicColorLowerA(),
        content = {
            ScreenRenderer(
                state = state,
                depositHistory = depositHistory,
                onEvent = onEvent,
                contentTopBarStateVisible = contentTopBarStateVisible
            )
        }
    )
}
