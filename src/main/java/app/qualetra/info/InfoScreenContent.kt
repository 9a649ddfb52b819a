/*
 * Full-screen counterpart of the info sheet: inside viennaSurface it gets a RefreshSteps view
 * model built from the fragment's InfoFragmentArguments and hands the whole model to
 * QualeTraScreen instead of observing state here.
 */
package app.qualetra.info

import androidx.compose.runtime.Composable
import app.compose.support.composeSupportViewModel
import app.ui.vienna.ViennaUiUtils
import app.ui.wrappers.QualeTraScreen
import app.viewmodel.vmFactory
import qualetra.calculation.RefreshSteps
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoFragment

@Composable
fun InfoScreenContent(fragment: QualeTraInfoFragment) {
    ViennaUiUtils.viennaSurface {
        val activity = fragment.requireActivity()
        // The activity is passed as the owner, and the creator lambda wires in this fragment's
        // arguments and the handle.
        val refreshSteps: RefreshSteps = composeSupportViewModel(
            RefreshSteps::class,
            activity,
            null,
            vmFactory<RefreshSteps>(
                creator = { handle ->
                    RefreshSteps(InfoFragmentArguments(fragment), handle)
                }
            ),
            activity.defaultViewModelCreationExtras,
        )

        QualeTraScreen(viewModel = refreshSteps)
    }
}
