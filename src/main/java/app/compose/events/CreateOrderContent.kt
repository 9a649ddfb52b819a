/*
 * Builds the Compose screen for creating an auto transfer order. CreateOrderScreen reads the view
 * model's state LiveData and wraps its command stream in a RequestQueueHolder. It passes both to
 * AutoTransferContent, which sets up a shared destination state, a sign-contract activity launcher
 * and a command observer before delegating layout to showScreen. The from and to section
 * composables render the form fields. User input reaches the view model through onEvent, wrapped
 * in ActionEventMapper or EventCallback objects created with numeric codes.
 */
package app.compose.events

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation3.AnimatedVisibilityHost
import app.common.util.CommonFactories
import app.compose.lambdas4.ComposeLambda
import app.compose.util.UiHelpers
import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.transfers.DaldeVanStringIds
import app.livedata.RequestQueueHolder
import app.prirelix.amount.ActionEventMapper
import app.providers9.AppProviderFactory
import app.transfer.ui.CommandHandlerLambda
import app.transfer.ui.TransferClickAction
import app.utils.StringResources
import talvatra.TorleViaModel
import actionbuttons.ActionButtonsModel
import gartero.ui.util.StateUpdate
import commands.observeCommands
import k.GalveLixFeature
import bravitro.ui3.AccountContent
import bravitro.ui3.TransferDestinationContent
import screen.actions.AmountInputFields
import screen.actions.showScreen
import bralelor.ui.ScreenContentLambda
import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.jalvavan.presentation.model.transferdestination.rememberBraviTroTransferDestinationState

/**
 * Renders the source block in order: title, account selector, amount field, balance tips and then
 * the transfer name field. The balance tips are animated in only while state.showBalanceTips is
 * true. Each event wrapper is remembered with onEvent as key, so it is rebuilt only when the
 * callback changes rather than on every recomposition.
 */
@Composable
fun AutoTransferFromSection(
    scope: ColumnScope,
    state: CreateOrderState,
    onEvent: (CreateOrderEvent) -> Unit
) {
    AmountInputFields.showTitle(StringResources.stringResource(DaldeVanStringIds.daldevan_from))
    AccountContent(
        state = state.braviTroAccountState,
        modifier = Modifier.padding(horizontal = 24.dp),
        accountProvider = remember { AppProviderFactory(27) }
    )
    AmountInputFields.showAmountField(
        state = state.amountInputState,
        onEvent = remember(onEvent) { ActionEventMapper(22, onEvent) }
    )
    AnimatedVisibilityHost.animatedVisibility(
        scope = scope,
        visible = state.showBalanceTips,
        content = ContentKeys.key
    )
    AmountInputFields.showLabeledAmountField(
        state = state.nameInputState,
        label = StringResources.stringResource(DaldeVanStringIds.daldevan_transfer_name),
        onEvent = remember(onEvent) { ActionEventMapper(23, onEvent) },
    )
}

/**
 * Renders the destination block: title, destination picker and message field. The picker is driven
 * by destinationState, which is hoisted to the caller; that caller also hands the same instance to
 * the command handler and the continue action.
 */
@Composable
fun AutoTransferToSection(
    scope: ColumnScope,
    state: CreateOrderState,
    destinationState: BraviTroTransferDestinationState,
    onEvent: (CreateOrderEvent) -> Unit,
) {
    AmountInputFields.showTitle(StringResources.stringResource(DaldeVanStringIds.daldevan_to))
    TransferDestinationContent(destinationState, remember(onEvent) { EventCallback(0, onEvent) })
    AmountInputFields.showLabeledAmountField(
        state = state.messageInputState,
        label = StringResources.stringResource(DaldeVanStringIds.daldevan_message),
        onEvent = remember(onEvent) { ActionEventMapper(24, onEvent) },
    )
}

/**
 * Creates one ruble-mode destination state and shares it between the command handler, the continue
 * button and the screen content lambda. Commands from the request queue are observed by a handler
 * that receives both that state and the activity launcher.
 */
@Composable
private fun AutoTransferContent(
    stateUpdate: StateUpdate<*>,
    requestQueue: RequestQueueHolder,
    signContract: GalveLixFeature,
    onEvent: (CreateOrderEvent) -> Unit
) {
    val destinationState = rememberBraviTroTransferDestinationState(ruble = true)
    // Registers a launcher for the sign-contract feature. Its result callback is the remembered
    // ActionEventMapper that forwards to onEvent.
    val onActivityResult = UiHelpers.rememberActivityLauncher(
        signContract,
        remember(onEvent) { ActionEventMapper(25, onEvent) }
    )

    requestQueue.observeCommands(
        remember(destinationState, onActivityResult) { CommandHandlerLambda(destinationState, onActivityResult) }
    )

    // The tag is null while no data is loaded. The cast throws if the loaded data is not a
    // CreateOrderState.
    val testTag = (stateUpdate.stateLce.data as CreateOrderState?)?.firstTransferDescription
    showScreen(
        stateUpdate,
        {
            // Keyed on both onEvent and destinationState, so the click action is recreated
            // whenever either changes and never holds a stale one.
            val onContinue = remember(onEvent, destinationState) { TransferClickAction(onEvent, destinationState, 1) }
            ActionButtonsModel(
                listOf(
                    TorleViaModel(
                        StringResources.stringResource(DaldeVanStringIds.daldevan_continue),
                        onContinue
                    )
                )
            )
        },
        ComposeLambda(29),
        testTag,
        remember(onEvent) { EventCallback(1, onEvent) },
        ScreenContentLambda(stateUpdate, onEvent, destinationState, 10)
    )
}

/**
 * Returns without emitting any UI until the state LiveData has produced its first value.
 */
@Composable
fun CreateOrderScreen(viewModel: CreateOrderViewModel, signContract: GalveLixFeature) {
    val stateUpdate = CommonFactories.rememberLiveDataState(viewModel.state()).value ?: return
    val requestQueue = RequestQueueHolder(viewModel.commands)

    // viewModel::perform is a bound reference. References to the same function on the same view
    // model compare equal, so the remember(onEvent) keys stay stable across recompositions.
    AutoTransferContent(
        stateUpdate = stateUpdate,
        requestQueue = requestQueue,
        signContract = signContract,
        onEvent = viewModel::perform
    )
}
