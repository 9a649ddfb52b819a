/*
 * Collects AllTransfersViewModel's LiveData state, starting from an Initial state titled with the
 * all-transfers string. The transfers list is handed to OperationBlockScreen, and clicks and long
 * clicks go back to the view model.
 */
package transfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.mitetec.TransfersStrings
import app.transfers.mapping.AllTransfersViewModel
import ru.telvoro.transfersv2.presentation.model.AllTransfersScreenState

@Composable
fun AllTransfersScreen(
    viewModel: AllTransfersViewModel
) {
    val state = viewModel
        .state()
        .observeAsState(
            AllTransfersScreenState
                .Initial(TransfersStrings.transfers_v2_screen_all_transfers_title)
        )
    val transfers = state.value.transfers
    // No modifier or test tag is passed here, unlike AllPaymentsList.
    OperationBlockScreen(
        transfers = transfers,
        onOperationClick = viewModel::onOperationClick,
        onOperationLongClick = viewModel::onOperationLongClick,
    )
}
