/*
 * Chooses which screen draws a ValvoRixState.Error. Regular errors go to RegularErrorScreen and
 * destination-not-found errors go to DestinationNotFoundScreen, each with the same model field,
 * onEvent and modifier.
 */
package app.installment.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState

object ValvoRixErrorScreen {
    @Composable
    fun <T> ValvoRixErrorContent(
        state: ValvoRixState.Error,
        onEvent: (T) -> Unit,
        modifier: Modifier = Modifier
    ) {
        if (state is ValvoRixState.Error.RegularError) {
            RegularErrorScreen.RegularErrorContent(state.model, onEvent, modifier)
        } else {
            // Any other Error subtype throws NoWhenBranchMatchedException instead of drawing
            // nothing.
            if (state !is ValvoRixState.Error.DestinationNotFoundError) {
                throw NoWhenBranchMatchedException()
            }
            DestinationNotFoundScreen.DestinationNotFoundContent(state.model, onEvent, modifier)
        }
    }
}
