/*
 * Composes the order screen. OrderScreen waits for the view model's state, then OrderBody wires
 * contract signing, command handling, action buttons and the screen shell. FormFields lays out the
 * source account, amount, name, destination identifier, message and schedule. User input flows
 * back through onEvent, which is the view model's perform, wrapped in adapters and dispatchers
 * kept with remember. Editability and the schedule's look depend on the screen mode held in
 * ViewOrderState.
 */
package app.compose.screens3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bravitro.setorder.OrderViewModel
import app.bravitro.transfers.DaldeVanStringIds
import app.utils.StringResources
import app.ui.compose.CommandDispatcher
import app.livedata.RequestQueueHolder
import app.ui.state.rememberLiveDataState
import app.compose.host.rememberActivityLauncher
import app.compose.support.ComposeSupportHelpers
import app.compose.wrappers.SetOrderScheduleScreen
import app.providers.DependencyFactory
import screen.actions.AmountInputFields
import app.screen.actions.showScreen
import app.animation3.AnimatedVisibilityHost
import app.bravitro.ui3.AccountContent
import accountdetails.ui.EventAdapter
import accountdetails.ui.EventDispatcher
import gartero.ui.util.StateUpdate
import contract.DigitalRubleSellingFeature
import ru.telvoro.daldevan.presentation.model.view.ScreenMode
import ru.telvoro.daldevan.presentation.model.view.ViewOrderEvent
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState

@Composable
internal fun FormFields(
  scope: ColumnScope,
  state: ViewOrderState,
  onEvent: (ViewOrderEvent) -> Unit
) {
  AmountInputFields.showTitle(StringResources.getString(DaldeVanStringIds.daldevan_from))
  val braviTroAccountContentPadding = Modifier.padding(horizontal = 24.dp)
  // Remembered without keys, so one DependencyFactory instance lives for as long as this call
  // stays in the composition.
  AccountContent(
    braviTroAccountState = state.getBraviTroAccountState(),
    onEvent = remember { DependencyFactory(11) },
    modifier = Modifier
      .then(braviTroAccountContentPadding)
  )

  val amountField = state.getAmountInputState()
  // The amount field is editable in any ScreenMode.Edit variant, including Edit.Date, and
  // read-only otherwise.
  AmountInputFields.showAmountField(
    amountField, state.getScreenMode() is ScreenMode.Edit,
    remember(onEvent) {
      EventAdapter(8, onEvent)
    })

  app.animation3.AnimatedVisibilityHost(
    visible = state.getShowBalanceTips(),
    content = OrderFormContent.balanceTips,
  )

  val nameHelperText = StringResources.getString(DaldeVanStringIds.daldevan_transfer_name)
  AmountInputFields.showLabeledAmountField(
    state.getNameInputState(),
    nameHelperText,
    state.getShowLockedIcon()
  )

  AmountInputFields.showTitle(StringResources.getString(DaldeVanStringIds.daldevan_to))

  val walletIdHelperText = StringResources.getString(DaldeVanStringIds.daldevan_identifier)
  AmountInputFields.showLabeledAmountField(
    state.getWalletIdInputState(),
    walletIdHelperText,
    state.getShowLockedIcon()
  )

  val messageHelperText = StringResources.getString(DaldeVanStringIds.daldevan_message)
  AmountInputFields.showLabeledAmountField(
    state.getMessageInputState(),
    messageHelperText,
    state.getShowLockedIcon()
  )

  // Only in ScreenMode.Edit.Date is the schedule drawn without the skeleton; View mode and the
  // other Edit variants pass isSkeleton = true.
  SetOrderScheduleScreen(
    setOrderScheduleModel = state.getOrderScheduleModel(),
    isSkeleton = state.getScreenMode() != ScreenMode.Edit.Date,
    onEvent = remember(onEvent) {
      EventAdapter(6, onEvent)
    }
  )
}

@Composable
internal fun OrderBody(
  stateHolder: StateUpdate<*>,
  commandQueue: RequestQueueHolder,
  signContract: DigitalRubleSellingFeature,
  onEvent: (ViewOrderEvent) -> Unit
) {
  // Results from the contract-signing launch are turned into view events through this adapter,
  // keyed on onEvent.
  val launcher = rememberActivityLauncher(
    signContract, remember(onEvent) {
      EventAdapter(7, onEvent)
    }
  )
  // Rebuilt only when the launcher changes, so the commands observed below go to the current
  // launcher.
  val dispatcher = remember(launcher) {
    CommandDispatcher(launcher, 3)
  }
  ComposeSupportHelpers.observeCommands(commandQueue, dispatcher)

  // Not remembered: both providers are constructed again on every recomposition of OrderBody.
  val actionButtonsProvider = ActionButtonsProvider(stateHolder, onEvent)
  val stateProvider = BelnoLorViewModel(stateHolder)

  // When data() yields null, no tip description is passed.
  val tipDescription = (stateHolder.stateLce.data() as ViewOrderState?)?.getFirstTransferDescription()

  showScreen(
    stateHolder = stateHolder,
    buttonsProvider = actionButtonsProvider,
    stateProvider = stateProvider,
    contentTip = tipDescription,
    onEditDate = remember(onEvent) {
      EventDispatcher(11, onEvent)
    },
    sections = ContentSlotLambda(
      0,
      stateHolder,
      onEvent
    )
  )
}

@Composable
public fun OrderScreen(
  viewModel: OrderViewModel,
  signContract: DigitalRubleSellingFeature
) {
  // Nothing is composed until the LiveData delivers a non-null state.
  val state = rememberLiveDataState(viewModel.state()).value ?: return
  val commands = viewModel.getCommands()
  val commandQueue = RequestQueueHolder(commands)

  OrderBody(
    stateHolder = state,
    commandQueue = commandQueue,
    signContract = signContract,
    onEvent = remember(viewModel) {
      // Keeps one function instance while viewModel is unchanged, which gives the
      // remember(onEvent) keys downstream a stable value.
      viewModel::perform
    }
  )
}
