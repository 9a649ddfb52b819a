/*
 * Builds the bottom sheet body inside a viennaSurface, passing QualeTraCardList a
 * QualeTraCalcViewModel that CalcViewModelInitializer creates only when the activity's store does
 * not already hold one.
 */
package calc.qualetra

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import qualetra.calculation.QualeTraCalcViewModel
import qualetra.ui.QualeTraCardList
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.ToCardBottomSheetFragment

// ViewModel берётся из activity, чтобы её делили экраны рассрочки
@Composable
fun ToCardBottomSheetFragment.BottomSheetContent() {
    viennaSurface {
        val activity = requireActivity()
        val vm: QualeTraCalcViewModel = viewModel(viewModelStoreOwner = activity) {
            CalcViewModelInitializer(this)
        }
        QualeTraCardList(vm)
    }
}
