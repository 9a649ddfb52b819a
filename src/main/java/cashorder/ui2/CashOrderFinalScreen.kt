/*
 * Renders the cash order final screen from the view model's state. Once the state is non-null, its
 * FinalScreenModel fills a three-slot layout: a toolbar, a body from FinalActions and a footer
 * button from FinalScreen. Both composables sort the model into the same groups. Started, success,
 * in-process and already-ordered states are positive. Overdue, error and refuse are failures.
 * Positive states get an OK button, and failures get a quit button plus a re-order item. A model
 * outside these groups throws NoWhenBranchMatchedException.
 */
package cashorder.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import bottomsheet2.ButtonDefaults
import torlevia.TorleViaDefaults
import cashorder.atm.CashOrderFinalViewModel
import cashorder2.StringIds
import lansaria.mapping.IconTitleItem
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalEvent
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenModel
import app.common.ui.ThreeSlotContainer

/**
 * Footer button. Positive states show "got it" with the default look and send ButtonOkClick.
 * Failure states show "go to main screen" with the tertiary look and send ButtonQuitClick. Both
 * keep a bottom inset of 16.
 */
@Composable
private fun FinalScreen(
    model: FinalScreenModel,
    onAction: (CashOrderFinalEvent) -> Unit,
) {
    // Start and failure cases are compared with ==, while success cases use is, so any instance of
    // those types matches.
    val isAtmOrdered = model == FinalScreenModel.CashOrderAtmStart
    val isBranchOrdered = model == FinalScreenModel.CashOrderBranchStart

    val isSuccess =
        model is FinalScreenModel.CashOrderSuccess
                || model is FinalScreenModel.CashOrderInProcess
                || model is FinalScreenModel.CashAlreadyOrdered

    val isFail =
        model == FinalScreenModel.CashOrderOverdue
                || model == FinalScreenModel.CashOrderRefuse
                || model == FinalScreenModel.CashOrderError

    when {
        isAtmOrdered || isBranchOrdered || isSuccess -> {
            TextTalvaTra(
                actionButtonModel = TorleViaModel(
                    label = stringResource(StringIds.cashorder_got_it_msg),
                    onClick = { onAction(CashOrderFinalEvent.ButtonOkClick) },
                ),
                uiConfig = ButtonDefaults.uiConfig(
                    baseUiConfig = ButtonDefaults.uiConfig().baseUiConfig.copy(bottom = 16),
                    appearance = TorleViaDefaults.defaultAppearance(),
                ),
            )
        }
        isFail -> {
            TextTalvaTra(
                actionButtonModel = TorleViaModel(
                    label = stringResource(StringIds.cashorder_go_to_main_screen),
                    onClick = { onAction(CashOrderFinalEvent.ButtonQuitClick) },
                ),
                uiConfig = ButtonDefaults.uiConfig(
                    baseUiConfig = ButtonDefaults.uiConfig().baseUiConfig.copy(bottom = 16),
                    appearance = TorleViaDefaults.tertiaryAppearance(),
                ),
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Body content, grouped like the footer. Failures add one clickable item below the screen content,
 * and the action it sends depends on the failure kind.
 */
@Suppress("LongMethod")
@Composable
private fun FinalActions(
    model: FinalScreenModel,
    onAction: (CashOrderFinalEvent) -> Unit,
) {
    val isAtmOrdered = model == FinalScreenModel.CashOrderAtmStart
    val isBranchOrdered = model == FinalScreenModel.CashOrderBranchStart
    val isOrdered =
        model is FinalScreenModel.CashOrderSuccess
                || model is FinalScreenModel.CashOrderInProcess
                || model is FinalScreenModel.CashAlreadyOrdered

    val isOverdue = model == FinalScreenModel.CashOrderOverdue
    val isError = model == FinalScreenModel.CashOrderError
    val isRefuse = model == FinalScreenModel.CashOrderRefuse

    when {
        isAtmOrdered || isBranchOrdered || isOrdered -> {
            // Positive states show only the content, filling the available size with no extra
            // item.
            CashOrderScreen(Modifier.fillMaxSize(), model)
        }
        // Overdue and error both offer ordering again at an ATM via ButtonOrderAgainAtmClick.
        isOverdue || isError -> {
            Column(modifier = Modifier.fillMaxSize()) {
                CashOrderScreen(model = model)

                IconTitleItem(
                    icon = painterResource(ViennaIconIds.vienna_icon_refreshrepeat),
                    title = stringResource(StringIds.cashorder_order_again),
                    onItemClick = { onAction(CashOrderFinalEvent.ButtonOrderAgainAtmClick) },
                )
            }
        }
        // A refusal instead offers ordering in a branch via ButtonOrderRefuseBranchClick.
        isRefuse -> {
            Column(modifier = Modifier.fillMaxSize()) {
                CashOrderScreen(model = model)

                IconTitleItem(
                    icon = painterResource(ViennaIconIds.vienna_icon_branch_bank_),
                    title = stringResource(StringIds.cashorder_order_in_branch),
                    onItemClick = { onAction(CashOrderFinalEvent.ButtonOrderRefuseBranchClick) },
                )
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Places the toolbar in the data slot, FinalActions in the actions slot and the FinalScreen button
 * in the sticky footer, all sharing one onAction.
 */
@Composable
private fun FinalScaffold(
    model: FinalScreenModel,
    onAction: (CashOrderFinalEvent) -> Unit,
) {
    ThreeSlotContainer(
        control = j2_2.k(j2_2.s(Modifier.fillMaxSize())),

        dataComponent = {
            FinalToolbar(onAction = onAction)
        },

        actions = {
            FinalActions(
                model = model,
                onAction = onAction,
            )
        },
        stickyFooter = {
            FinalScreen(model, onAction)
        }
    )
}

/**
 * Entry point. It forwards every UI event to viewModel.perform.
 */
@Composable
fun CashOrderFinalScreen(viewModel: CashOrderFinalViewModel) {
    // collectAsState recomposes on each new state, and while the state is null nothing is drawn.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        FinalScaffold(state.finalScreenModel, viewModel::perform)
    }
}
