/*
 * Handles coroutine errors for DynamicViewModel: with caseIndex 4 it first empties loadingCellIds,
 * and then it passes every exception to handleError.
 */
package app.dynamicui

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.soldetra.presentation.model.DynamicState

class DynamicErrorConsumer(@JvmField val viewModel: DynamicViewModel, @JvmField val caseIndex: Int) : ConsumerForAll {

    override fun consume(ex: RmException) {
        if (caseIndex == 4) {
            // Throws a ClassCastException if stateData is not Content.
            val content = viewModel.stateData as DynamicState.Content
            viewModel.stateData = content.copy(loadingCellIds = emptySet())
        }
        viewModel.handleError(ex)
    }
}
