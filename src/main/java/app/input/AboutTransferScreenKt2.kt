/*
 * Renders the transfer-purpose picker. AboutTransferScreen observes the view model's LiveData
 * state and, once it is non-null, passes it with an event callback to AboutTransferContent.
 * AboutTransferContent takes the purpose list and current selection out of a DataState and passes
 * them, two localized strings and two remembered callbacks to SelectListScreen.showSelectList. The
 * event callback is an EventRouterReference of kind 0, so events reach
 * AboutTransferViewModel.perform.
 */
package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.carddetails.compose.EventMapper
import app.carddetails.widgets.StateUpdateLambda
import app.common.util.CommonFactories
import app.compose4.SelectListScreen
import app.transfer.resources2.TransferStringIds
import app.utils.StringResources
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferState
import transfer.about.AboutTransferViewModel

@Composable
fun AboutTransferContent(state: AboutTransferState?, actionAdapter: (AboutTransferEvent) -> Unit) {
  // Any state other than DataState, including null, gives no info and therefore an empty purpose
  // list.
  val aboutTransferInfo: AboutTransferModel? = (state as? AboutTransferState.DataState)?.aboutTransferInfo
  val purposes: List<PurposeEntity> = aboutTransferInfo?.purposes ?: emptyList()
  // Without a stored selection the first purpose is used, so the list must then hold at least one
  // item, since first() throws on an empty list.
  val selectedPurpose: PurposeEntity? = aboutTransferInfo?.selectedPurpose ?: purposes.first()
  val title = StringResources.getString(currentComposer, TransferStringIds.solmelin_transfer_purpose)
  // Remembered with no keys, so one instance is kept for the whole time this content stays in
  // composition.
  val onItemSelected = remember { StateUpdateLambda(19) }
  val selectButtonText = StringResources.getString(currentComposer, TransferStringIds.solmelin_select_button)
  // Keyed on actionAdapter, so a new mapper is built only when the callback itself changes.
  val onSelected = remember(actionAdapter) { EventMapper(24, actionAdapter) }
  SelectListScreen.showSelectList(items = purposes,
      selectedItem = selectedPurpose,
      title = title,
      onItemSelected = onItemSelected,
      selectButtonText = selectButtonText,
      onSelected = onSelected)
}

@Composable
fun AboutTransferScreen(viewModel: AboutTransferViewModel) {
  // Nothing is drawn while the observed value is still null.
  val state = CommonFactories.rememberLiveDataState(viewModel.state()).value as AboutTransferState?
  if (state != null) {
    // Keyed on the view model so recomposition reuses one reference; kind 0 makes invoke call
    // perform on this receiver.
    val eventRouter = remember(viewModel) {
        EventRouterReference(1, viewModel, AboutTransferViewModel::class.java, "perform",
            "perform(Lru/telvoro/solmelin/presentation/model/transfer/AboutTransferEvent;)V",
            0, 0)
    }
    // The cast is unchecked; it holds because EventRouterReference implements (Any?) -> Any? and
    // kind 0 accepts an AboutTransferEvent.
    AboutTransferContent(state = state, actionAdapter = eventRouter as (AboutTransferEvent) -> Unit)
  }
}
