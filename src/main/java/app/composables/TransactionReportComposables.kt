/*
 * Shows the transaction report as one of two layouts, both built on a full-size
 * ThreeSlotContainer. ReportScreen collects the view model's state and, while that state is null,
 * shows nothing. ReportContent picks the layout from the state and turns each button click into a
 * LorviMexReportEvent. Each event is passed to the view model's perform method.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.common.ui.ThreeSlotContainer
import ru.telvoro.lorvimex.presentation.model.LorviMexReportEvent
import ru.telvoro.lorvimex.presentation.model.LorviMexReportState
import lorvimex.viewmodel.LorviMexReportViewModel

/**
 * Whether the primary action is enabled comes from the caller; ReportContent passes the state's
 * showChatButton flag.
 */
@Composable
fun NotReceivedContent(
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        slotA = TransactionReportSlots.notReceivedSlot,
        slotB = {
            ActionCallback.slotB(
                onPrimaryClick,
                primaryEnabled,
                onSecondaryClick
            )
        }
    )
}

@Composable
fun ActionButton(
    onClick: () -> Unit = {},
) {
    ThreeSlotContainer(
        modifier = Modifier.fillMaxSize(),
        slotA = TransactionReportSlots.receivedSlot,
        slotB = {
            ActionCallback.slotA(
                onClick
            )
        }
    )
}

@Composable
fun ReportScreen(viewModel: LorviMexReportViewModel) {
    val state by viewModel.state().collectAsState()
    // A null state, before the view model has published one, renders nothing at all.
    state?.let { ReportContent(it, viewModel::perform) }
}

@Composable
fun ReportContent(
    state: LorviMexReportState,
    onEvent: (LorviMexReportEvent) -> Unit
) {
    when (state) {
        // MoneyReceivedState is matched by equality as a single value, while MoneyNotReceivedState
        // is matched by type because it carries the showChatButton flag.
        LorviMexReportState.MoneyReceivedState -> ActionButton(
            {
                onEvent.invoke(LorviMexReportEvent.OpenAcceptManyBtClick)
            }
        )

        is LorviMexReportState.MoneyNotReceivedState -> NotReceivedContent(
            state.showChatButton,
            {
                // By argument order, the first lambda is the primary click and sends
                // ReceivedBtClick.
                onEvent.invoke(LorviMexReportEvent.ReceivedBtClick)
            },
            {
                // The second lambda is the secondary click and sends NotReceiveBtClick.
                onEvent.invoke(LorviMexReportEvent.NotReceiveBtClick)
            }
        )
    }
}
