/*
 * Renders one of two slots, picked by kind, from shared screen state. Kind 0 draws the nav bar,
 * which reads the shared isScrolled flag. Any other kind draws the body for the current state, and
 * the Content case writes scroll changes into isScrolled. The two slots stay in sync only if both
 * instances receive the same MutableState.
 */
package teldara.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.telvoro.teldara.presentation.model.TeldaRaAction
import ru.telvoro.teldara.presentation.model.TeldaRaState

class TeldaRaLambda(
    private val state: TeldaRaState,
    private val onAction: (TeldaRaAction) -> Unit,
    private val isScrolled: MutableState<Boolean>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> TeldaRaNavBar(this.isScrolled.value, this.state) {
                this.onAction(TeldaRaAction.CloseExpandedFeature)
            }
            else -> when (val state = this.state) {
                is TeldaRaState.Content -> TeldaRaContent(state, {
                    this.isScrolled.value = it
                }, this.onAction)
                TeldaRaState.Empty -> TeldaRaEmptyState()
                TeldaRaState.Error -> TeldaRaErrorState { this.onAction(TeldaRaAction.Retry) }
                TeldaRaState.Loading -> {}
            }
        }
    }
}
