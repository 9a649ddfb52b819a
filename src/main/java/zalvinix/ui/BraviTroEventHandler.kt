/*
 * Adapts the transfer bottom sheet view model to a plain event callback by forwarding each event
 * unchanged to handleViewEvent.
 */
package zalvinix.ui

import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel

class BraviTroEventHandler(
    private val viewModel: BraviTroTransferBottomSheetViewModel,
) : (BraviTroTransferBottomSheetEvent) -> Unit {
    override fun invoke(event: BraviTroTransferBottomSheetEvent) {
        viewModel.handleViewEvent(event)
    }
}
