/*
 * Renders the info bottom sheet inside viennaSurface. It gets a RefreshSteps view model, passing
 * the host activity as the owner and a creator that builds it from the fragment's InfoArguments
 * and a handle, then observes its state. Only a Content state draws ContentBody, whose events go
 * back to RefreshSteps.perform; any other state leaves the sheet empty.
 */
package app.qualetra.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.state.observeAsState
import app.compose.support.composeSupportViewModel
import app.ui.vienna.ViennaUiUtils
import app.ui.wrappers.ContentBody
import app.viewmodel.vmFactory
import qualetra.calculation.RefreshSteps
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoBottomSheetFragment

@Composable
fun InfoBottomSheetContent(fragment: QualeTraInfoBottomSheetFragment) {
    ViennaUiUtils.viennaSurface {
        val activity = fragment.requireActivity()
        val refreshSteps: RefreshSteps = composeSupportViewModel(
            RefreshSteps::class,
            activity,
            null,
            vmFactory<RefreshSteps>(
                creator = { handle ->
                    RefreshSteps(InfoArguments(fragment), handle)
                }
            ),
            activity.defaultViewModelCreationExtras,
        )
        val state by refreshSteps.state().observeAsState()

        // Any value that is not Content, including null, matches else and nothing is drawn.
        when (val stateValue = state) {
            is QualeTraViewState.Content -> {
                ContentBody(
                    state = stateValue,
                    onEvent = refreshSteps::perform,
                )
            }

            else -> Unit
        }
    }
}
