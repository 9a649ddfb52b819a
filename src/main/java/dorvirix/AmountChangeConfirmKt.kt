/*
 * Renders the amount change confirmation screen from a load, content and error state. The screen
 * observes the view model's LiveData and hands each StateUpdate to AmountChangeConfirmLce, which
 * picks content, error or loading. Every user action goes back to the view model's perform as an
 * AmountChangeConfirmEvent.
 */
package dorvirix

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import app.compose7.ScaffoldLayout
import app.flow.rememberFlowWrapper
import app.ui.state.rememberLiveDataStateOf
import cytelix.ui.components.AmountDiffContent
import cytelix.ui.components.ClickableRow
import app.premium2.ConfirmButtons
import cytelix.ui.components.ConfirmTopBar
import cytelix.ui.components.ErrorScreen
import cytelix.ui.components.LoadingContent

import amountchange.AmountChangeConfirmViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmClosed
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmRetry
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState

@Composable
fun AmountChangeConfirmContent(
    state: AmountChangeConfirmState,
    onEvent: (event: AmountChangeConfirmEvent) -> Unit
) {
    // One wrapper is shared: its secondary connection is attached to the scaffold, and the same
    // wrapper goes to the top bar, linking body scrolling to the top bar.
    val flowWrapper = rememberFlowWrapper()
    ScaffoldLayout(
        modifier = Modifier.nestedScroll(connection = flowWrapper.secondary),
        topBar = {
            ConfirmTopBar(
                state = state,
                flowWrapper = flowWrapper,
                onEvent = onEvent
            )
        }
    ) {
        AmountDetailsContent(state)
        ConfirmButtons(onEvent = onEvent)
    }
}

@Composable
fun AmountDetailsContent(state: AmountChangeConfirmState) {
    Column {
        // Copied to a local so the null check smart casts it.
        val amountDiffInfo = state.amountDiffInfo
        if (amountDiffInfo != null)  {
            AmountDiffContent(amountDiffInfo)
        }
        // One row per condition item, in list order, so an empty list draws no rows.
        state.conditionItems.forEach {
            ClickableRow(rightImageId = it.iconRes, mainText = it.text)
        }
    }
}

@Composable
fun AmountChangeConfirmLce(
    stateUpdate: StateUpdate<*>,
    onEvent: (event: AmountChangeConfirmEvent) -> Unit
) {
    val lce = stateUpdate.stateLce
    // Checked in the order data, error, loading, and if none holds, nothing is drawn.
    if (lce.isData()) {
        AmountChangeConfirmContent(lce.data as AmountChangeConfirmState, onEvent)
    } else if (lce.isError()) {
        // Retry sends the failed stateUpdate back inside the event, so the view model gets what it
        // was showing.
        ErrorScreen(
            onFinish = { onEvent(AmountChangeConfirmClosed) },
            onRetry = { onEvent(AmountChangeConfirmRetry(stateUpdate)) }
        )
    } else if (lce.isLoading()) {
        // The loading top bar is built without state, only with the event callback.
        LoadingScreen(onEvent)
    }
}

@Composable
fun LoadingScreen(onEvent: (event: AmountChangeConfirmEvent) -> Unit) {
    ScaffoldLayout(
        topBar = { ConfirmTopBar(onEvent = onEvent) }
    ) {
        LoadingContent()
    }
}

@Composable
fun AmountChangeConfirmScreen(viewModel: AmountChangeConfirmViewModel) {
    // The StateUpdate wrapping a null success is used until the LiveData first emits.
    val state by rememberLiveDataStateOf(viewModel.state(), StateUpdate(ResultHolder(Result.success(null))))
    return AmountChangeConfirmLce(state, viewModel::perform)
}
