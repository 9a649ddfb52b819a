/*
 * Shows two SBP buttons, one above and one below a middle slot filled with
 * ChatStores.presentationStore, and binds both buttons to the lead and trail click handlers of a
 * TransferMoneyViewModel.
 */
package app.accountclose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sydetia.presentation.viewmodel.TransferMoneyViewModel
import app.common.ui.ThreeSlotContainer

@Composable
internal fun SuccessButtons(
    leadActionOnClick: () -> Unit,
    trailActionOnClick: () -> Unit,
) = ThreeSlotContainer(
    topContent = {
        SpbButton(leadActionOnClick)
    },
    midContent = ChatStores.presentationStore,
    bottomContent = {
        SpbButton(trailActionOnClick)
    }
)

@Composable
internal fun SuccessButtonsRoute(viewModel: TransferMoneyViewModel) = SuccessButtons(
    leadActionOnClick = remember(viewModel) {
        { viewModel.onLeadActionClick() }
    },
    trailActionOnClick = remember(viewModel) {
        { viewModel.onTrailActionClick() }
    }
)
