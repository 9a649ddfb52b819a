/*
 * Collects the event handler's LiveData state and starts from an Initial state titled with the
 * all-payments string. It passes the payments data to PaymentsScreen and forwards payment clicks
 * and back presses to the handler.
 */
package transfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.mitetec.TransfersStrings
import app.transfers.mapping.AllPaymentsEventHandler
import ru.telvoro.transfersv2.presentation.model.AllPaymentsScreenState

@Composable
fun AllPaymentsScreen(
    viewModel: AllPaymentsEventHandler
) {
    val state = viewModel
        .state()
        .observeAsState(
            AllPaymentsScreenState
                .Initial(TransfersStrings.transfers_v2_screen_all_payments_title)
        )
    // Each recomposition passes the latest payments value, and the test tag matches
    // AllPaymentsList.
    PaymentsScreen(
        model = state.value.payments,
        onClick = viewModel::onPaymentClick,
        modifier = Modifier.testTag("all_payments_item_tag"),
        onBackClick = viewModel::onBackClick
    )
}
