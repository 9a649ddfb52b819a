/*
 * Renders the document scanner screen from the fragment's view model state, either wrapped in the
 * app surface or drawn bare.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.livedata.RequestQueueHolder
import app.ui.compose.DocScannerScreen
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.core.mvvm.command.CommandsQueue
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.ui.fragment.DocScannerFragment

// mode 0 wraps the screen into the theme, any other mode draws the screen itself
class DocScannerCallback(
    val fragment: DocScannerFragment,
    val mode: Int,
) {
    @Composable
    fun Content() {
        when (mode) {
            0 -> ViennaUiUtils.viennaSurface {
                // The themed branch nests a mode-1 instance, so the screen itself is drawn only
                // once, inside the surface.
                DocScannerCallback(fragment, 1).Content()
            }

            else -> {
                val state: DocScannerState? = fragment.viewModel.state().observeAsState().value
                // Nothing is drawn until the live state emits its first non-null value.
                if (state != null) {
                    val viewModel = fragment.viewModel
                    // Remembering the bound reference, keyed on the view model, keeps the same
                    // callback across recompositions.
                    val perform = remember(viewModel) {
                        viewModel::perform
                    }
                    // The command queue is wrapped in a holder before it is handed to the screen.
                    val commands = fragment.viewModel.commands as CommandsQueue<*>
                    DocScannerScreen(
                        null,
                        state,
                        perform,
                        RequestQueueHolder(commands)
                    )
                }
            }
        }
    }
}
