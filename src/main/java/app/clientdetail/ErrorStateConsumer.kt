/*
 * Reacts to any RmException by pushing one of two state updates into the view model, selected by
 * kind.
 */
package app.clientdetail

import app.carddetails.widgets.StateUpdateLambda
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorStateConsumer(
    private val viewModel: ClientDetailViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(throwable: RmException) {
        when (kind) {
            // The throwable is ignored; kind 0 picks StateUpdateLambda(23), and every other kind
            // picks 25.
            0 -> viewModel.updateState(StateUpdateLambda(23))
            else -> viewModel.updateState(StateUpdateLambda(25))
        }
    }
}
