package transfer

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import transfer.receiver.ui.ResidentInfoScreen
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.ResidentInfoFragment
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ui.solmelin.receiver.BeltaRenViewModel

@Composable
fun ResidentInfoContent(fragment: ResidentInfoFragment) {
    viennaSurface {
        // requireActivity throws if the fragment is detached, so this must run only while it is
        // attached.
        val activity = fragment.requireActivity()
        // The factory runs only when the activity holds no BeltaRenViewModel yet; otherwise
        // the existing instance is reused.
        val vm = viewModel<BeltaRenViewModel>(viewModelStoreOwner = activity) { BeltaRenViewModel() }

        ResidentInfoScreen(vm)
    }
}
