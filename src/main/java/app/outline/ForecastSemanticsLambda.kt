/*
 * Supplies semantics for the two forecast cells. When invoked, it joins two fields of the held
 * state with a space and passes that string, with the receiver, to y_2.f.
 */
package app.outline

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.sort.y_2
import ru.telvoro.calvaro.presentation.model.RenreNiaDataState

// index 0 describes the total sum cell, any other index the refill cell
class ForecastSemanticsLambda(
    val state: RenreNiaDataState,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (index) {
            0 -> {
                y_2.f(receiver, "${state.totalProductSum} ${state.periodSubtitle}")
            }

            else -> {
                y_2.f(receiver, "${state.refillTitle} ${state.refillSum}")
            }
        }
    }
}
