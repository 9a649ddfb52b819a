/*
 * Renders the account-to-account transfer screen by observing the view model's state and choosing
 * content for each state inside a back navbar that cancels. In the ready state, TransferForm owns
 * two ProductFlowHolder instances, for source and destination, and feeds them requests from the
 * queue holder. DirectionsSection turns their position flows and card clicks into actions sent
 * back to the view model. Below sit the keypad, the amount input, whose changes go to
 * torreTecActions, and the transfer button, which sends Unit through onAction.
 */
package app.belnolor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.d_2
import app.bridge3.ServiceLocator2
import app.utils.StringResources
import a2a.di.A2aStringIds
import app.keyboard.AmountInputConfig
import app.keyboard.AmountInputStyle
import app.keyboard.AmountInputs
import app.compose.support.ComposeSupportHelpers
import kotlinx.coroutines.launch
import a2a.transfer2.A2ATransferViewModel
import a2a.transfer.state.LoadingState
import a2a.transfer.state.NoAccountsState
import a2a.transfer.state.NoBanksState
import a2a.transfer.state.ReadyForUseState
import app.connection.FontFactory
import app.ui.compose12.UiHelpers
import app.util2.ListFormatter
import app.resources8.DrawableIds
import app.resources8.FontIds
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import app.livedata.RequestQueueHolder
import app.emit.model.ProductFlowHolder
import app.ui.theme2.AppColors
import app.resources13.DimenResources
import app.resources13.DimenIds

@Composable
fun TransferScreen(viewModel: A2ATransferViewModel, torreTecActions: TorreTecActions) {
    // Keyed on viewModel, so the same cancel lambda is reused across recompositions and rebuilt
    // only when the view model instance changes.
    val onCancel = remember(viewModel) { { viewModel.onCancel() } }
    val modifier = j2_2.r(Modifier)
        .testTag("a2a_screen_content_tag")
    Box(modifier = modifier) {
        // Starting from LoadingState keeps the progress indicator up until the LiveData emits.
        // Holding the value in a local lets the ReadyForUseState branch smart-cast it.
        val value = viewModel.state().observeAsState(LoadingState).value
        when (value) {
            LoadingState -> NavBarToolbar.showBackNavBar(onCancel, openAccountTitleLambda)
            NoAccountsState -> NavBarToolbar.showBackNavBar(
                onCancel = onCancel,
                titleLambda = {
                    EmptyState()
                }
            )
            // With no banks the open-account card is shown, and its button also just calls
            // viewModel.onCancel, the same as the back action.
            NoBanksState -> NavBarToolbar.showBackNavBar(
                onCancel = onCancel,
                titleLambda = {
                    OpenAccountButton(onOpenAccountClick = { viewModel.onCancel() })
                }
            )
            is ReadyForUseState -> NavBarToolbar.showBackNavBar(
                onCancel = onCancel,
                titleLambda = {
                    TransferForm(value, viewModel.requestQueueHolder(), torreTecActions, { action -> viewModel.onAction(action) })
                }
            )
        }
    }
}

@Composable
fun DirectionsSection(readyState: ReadyForUseState, sourceHolder: ProductFlowHolder, destinationHolder: ProductFlowHolder, torreTecActions: TorreTecActions, onAction: (Any) -> Unit) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(132.dp)
        .padding(horizontal = 8.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // Both halves take weight 1f, so they get equal width with 3.dp between them. A click
        // sends only the bare direction title, while position changes arrive separately, paired
        // with that title.
        val modifier1 = d_2.x(Modifier.weight(1.0f)) { onAction(TransferDirectionTitle.From) }
        Box(modifier1) {
            // Keyed on the holder, so collection starts once per holder instance and is cancelled
            // when this Box leaves composition. Each emitted position is sent as Pair(From,
            // position).
            LaunchedEffect(sourceHolder) {
                sourceHolder.positions.collect { position -> onAction(TransferDirectionTitle.From to position) }
            }
            torreTecActions.renderTransferDirectionTitle(
                TransferDirectionTitle.From,
                sourceHolder,
                ListFormatter(readyState.sourceItems))
        }
        val modifier2 = d_2.x(Modifier.weight(1.0f)) { onAction(TransferDirectionTitle.To) }
        Box(modifier2) {
            LaunchedEffect(destinationHolder) {
                destinationHolder.positions.collect { position -> onAction(TransferDirectionTitle.To to position) }
            }
            torreTecActions.renderTransferDirectionTitle(
                TransferDirectionTitle.To,
                destinationHolder,
                ListFormatter(readyState.destinationItems))
        }
    }
}

@Composable
fun TransferForm(readyState: ReadyForUseState, queueHolder: RequestQueueHolder, torreTecActions: TorreTecActions, onAction: (Any) -> Unit) {
    val scope = rememberCoroutineScope()
    // remember has no keys, so both holders are built from the initial positions of the first
    // ReadyForUseState. They keep their own state when later ready states bring different initial
    // positions.
    val sourceHolder = remember { ProductFlowHolder(readyState.initSourcePosition) }
    val destinationHolder = remember { ProductFlowHolder(readyState.initDestinationPosition) }

    // Each queued request launches one coroutine in the composition scope. The destination holder
    // handles it first, then the source holder, in that coroutine.
    ComposeSupportHelpers.CollectRequests(queueHolder) { request ->
        scope.launch {
            destinationHolder.handle(request)
            sourceHolder.handle(request)
        }
    }

    val modifier = Modifier
        .padding(top = 8.dp)
    Column(
        modifier = modifier
    ) {
        DirectionsSection(readyState, sourceHolder, destinationHolder, torreTecActions, onAction)

        // weight(1f) gives the keypad box whatever height is left after the 132.dp directions row,
        // the amount input and the button.
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.Center
        ) {
            torreTecActions.getFormState()
            val inputModifier = Modifier.fillMaxWidth(1f)
            ServiceLocator2.create().Keypad(inputModifier)
        }

        val verticalMargin = DimenResources.getDimension(DimenIds.ui_v2_keyboard_amount_input_vertical_margin)
        val font = FontFactory.create(FontIds.navigo_regular)
        val textColor = AppColors.textColor()
        val hintColor = AppColors.hintColor()
        // The style takes theme colours and the navigo_regular font read during composition, plus
        // the vertical margin from dimension resources.
        val inputStyle = AmountInputStyle(26.sp, hintColor, font, 125, 37, verticalMargin, textColor)
        val inputConfig = AmountInputConfig(false, DrawableIds.vienna_icon_clear_rec, inputStyle)
        AmountInputs.AmountInput(
            config = inputConfig,
            onAmountChange = { amount -> torreTecActions.onAmountChanged(amount) }
        )
        // The transfer click sends Unit, which differs from the bare titles and pairs that
        // DirectionsSection sends, so the onAction receiver can tell them apart.
        TransferButton({ onAction(Unit) }, readyState.isTransferLoading)
    }
}

/**
 * Wraps TorleVia with full width, 16.dp padding on every side, the a2a_transfer label and a fixed
 * test tag used to find it in UI tests.
 */
@Composable
fun TransferButton(onClick: () -> Unit, enabled: Boolean) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 16.dp)
        .testTag("transfer_button_tag")
    UiHelpers.TorleVia(
        text = StringResources.getString(A2aStringIds.a2a_transfer),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    )
}
