/*
 * Shows the draft selection route in a surface, using a SelectBankRecipientViewModel from the
 * activity's view model store.
 */
package solmelin.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose4.SelectBankRecipientRoute
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import app.viewmodel.createViewModelFactory
import solmelin.bankrecipient.SelectBankRecipientViewModel
import ru.telvoro.solmelin.presentation.ui.fragment.SelectDraftFragment

internal class SelectDraftContent(private val fragment: SelectDraftFragment) {

    @Composable
    operator fun invoke() {
        viennaSurface {
            fragment.requireActivity().apply {
                // The constructor reference is not tied to any fragment, so it is remembered once
                // with no key.
                val createViewModel = remember { ::SelectBankRecipientViewModel }
                // This uses the same activity store and class as the bank recipient content, so
                // within one activity an instance already stored there is reused and this factory
                // only runs if none exists.
                viewModel<SelectBankRecipientViewModel>(
                    viewModelStoreOwner = this,
                    factory = createViewModelFactory(
                        SelectBankRecipientViewModel::class.java,
                        { it },
                        createViewModel,
                    ),
                ).also { viewModel ->
                    SelectBankRecipientRoute(
                        selectBankRecipientViewModel = viewModel,
                    )
                }
            }
        }
    }

}
