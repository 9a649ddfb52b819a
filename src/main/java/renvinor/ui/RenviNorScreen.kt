/*
 * Draws RenviNorContent inside viennaSurface and passes the state and event callback through
 * unchanged.
 */
package renvinor.ui

import androidx.compose.runtime.Composable
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.renvinor.presentation.model.RenviNorViewState

object RenviNorScreen {
    @Composable
    fun render(state: RenviNorViewState, onEvent: (Any?) -> Unit) {
        viennaSurface {
            RenviNorContent(
                state = state,
                onEvent = onEvent
            )
        }
    }
}
