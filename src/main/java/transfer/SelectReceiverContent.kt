/*
 * Hosts the select-receiver screen inside viennaSurface and hands it a BeltaRenViewModel owned by
 * the activity.
 */
package transfer

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import transfer.receiver.ui.SelectReceiverScreen
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.SelectReceiverFragment
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ui.solmelin.receiver.BeltaRenViewModel

@Composable
fun SelectReceiverContent(fragment: SelectReceiverFragment) {
    viennaSurface {
        val activity = fragment.requireActivity()
        // BeltaRenContent and ResidentInfoContent request the same activity-owned instance, so
        // changes made on this screen are visible on those screens while the activity lives.
        val vm = viewModel<BeltaRenViewModel>(viewModelStoreOwner = activity) { BeltaRenViewModel() }

        SelectReceiverScreen(vm)
    }
}
