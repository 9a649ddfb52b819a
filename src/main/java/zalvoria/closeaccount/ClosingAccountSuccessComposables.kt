/*
 * Renders the account-closing success screen and supplies its callbacks, with kind choosing each
 * instance's role. Kind 0 wraps a kind 1 instance in viennaSurface; any other kind draws
 * ClosingAccountSuccessContent from the params held by the fragment's successActionDelegate.
 * Called as a two-string function, any instance opens a document by url and name through the
 * fragment router, which is how the kind 2 instance handles instruction file clicks.
 */
package zalvoria.closeaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import closeaccountscreen.ClosingAccountSuccessContent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountSuccessFragment
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

class ClosingAccountSuccessComposables(
    private val fragment: ClosingAccountSuccessFragment,
    private val kind: Int,
) : (String, String) -> Unit {

    @Composable
    fun Content() {
        when (kind) {
            0 -> viennaSurface {
                ClosingAccountSuccessComposables(fragment, 1).Content()
            }
            else -> {
                val params = fragment.successActionDelegate.value as ClosingAccountSuccessParams
                ClosingAccountSuccessContent(
                    params = params,
                    onInstructionFileClick = remember(fragment) {
                        ClosingAccountSuccessComposables(fragment, 2)
                    },
                    // Kind 1 only navigates back and always returns Unit.
                    onClose = remember(fragment) {
                        ClosingAccountSuccessFunction(fragment, 1)
                    } as () -> Unit,
                )
            }
        }
    }

    override fun invoke(url: String, name: String) {
        fragment.router.openDocument(url, name)
    }
}
