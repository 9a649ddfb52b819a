/*
 * Builds the calculation screen in a viennaSurface, feeding QualeTraCalcScreen the activity-scoped
 * QualeTraCalcViewModel, which is created by CalcViewModelInitializer only if absent.
 */
package calc.qualetra

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import qualetra.calculation.QualeTraCalcViewModel
import qualetra.ui.QualeTraCalcScreen
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.QualeTraCalcFragment

// ViewModel берётся из activity, чтобы её делили экраны рассрочки
@Composable
fun QualeTraCalcFragment.CalcScreenContent() {
    viennaSurface {
        val activity = requireActivity()
        val vm: QualeTraCalcViewModel = viewModel(viewModelStoreOwner = activity) {
            CalcViewModelInitializer(this)
        }
        QualeTraCalcScreen(vm)
    }
}
