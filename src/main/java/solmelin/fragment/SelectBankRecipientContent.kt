/*
 * Hosts the bank recipient selection screen in a surface, obtaining its
 * SelectBankRecipientViewModel from the activity's view model store through a factory that
 * delegates creation to the fragment.
 */
package solmelin.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose4.SelectBankRecipientScreen
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import app.viewmodel.createViewModelFactory
import solmelin.bankrecipient.SelectBankRecipientViewModel
import ru.telvoro.solmelin.presentation.ui.fragment.SelectBankRecipientFragment

internal class SelectBankRecipientContent(private val fragment: SelectBankRecipientFragment) {

    @Composable
    operator fun invoke() {
        viennaSurface {
            fragment.requireActivity().apply {
                // The creator is bound to the fragment, so it is remembered per fragment instance
                val createViewModel = remember(fragment) { fragment::createViewModel }
                // The view model is scoped to the activity, so one of this class already stored
                // there is returned and the factory runs only when none exists; the view model
                // outlives this fragment.
                viewModel<SelectBankRecipientViewModel>(
                    viewModelStoreOwner = this,
                    factory = createViewModelFactory(
                        SelectBankRecipientViewModel::class.java,
                        { it },
                        createViewModel,
                    ),
                ).also { viewModel ->
                    SelectBankRecipientScreen(
                        selectBankRecipientViewModel = viewModel,
                    )
                }
            }
        }
    }

}
