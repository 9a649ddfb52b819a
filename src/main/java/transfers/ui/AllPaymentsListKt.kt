/*
 * Collects AllPaymentsViewModel's LiveData state into Compose state. An Initial state titled with
 * the all-payments string is shown until the first value arrives. The transfers list is rendered
 * by OperationBlockScreen, with clicks and long clicks sent to the view model.
 */
package transfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.mitetec.TransfersStrings
import app.transfers.mapping.AllPaymentsViewModel
import ru.telvoro.transfersv2.presentation.model.AllTransfersScreenState

@Composable
fun AllPaymentsList(
    viewModel: AllPaymentsViewModel
) {
    // Each new LiveData value updates this state and recomposes the screen.
    val state = viewModel
        .state()
        .observeAsState(
            AllTransfersScreenState
                .Initial(TransfersStrings.transfers_v2_screen_all_payments_title)
        )
    val transfers = state.value.transfers
    // Uses the same test tag as AllPaymentsScreen, so tests find both under one tag.
    OperationBlockScreen(
        transfers = transfers,
        onOperationClick = viewModel::onOperationClick,
        modifier = Modifier.testTag("all_payments_item_tag"),
        onOperationLongClick = viewModel::onOperationLongClick,
    )
}
