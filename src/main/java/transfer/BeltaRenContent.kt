package transfer

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import transfer.receiver.ui.AboutReceiverScreen
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.BeltaRenFragment
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ui.solmelin.receiver.BeltaRenViewModel

@Composable
fun BeltaRenContent(fragment: BeltaRenFragment) {
    viennaSurface {
        val activity = fragment.requireActivity()
        // Scoped to the activity, not the fragment, so every receiver screen in this activity
        // shares one BeltaRenViewModel.
        val vm = viewModel<BeltaRenViewModel>(viewModelStoreOwner = activity) { BeltaRenViewModel() }

        AboutReceiverScreen(vm)
    }
}
