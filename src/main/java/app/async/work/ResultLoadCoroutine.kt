/*
 * Loads the result screen for a ResultViewModel: shows Loading, maps the argument model into
 * Content, then reports a screen-shown event only when unblockedCards is non-empty.
 */
package app.async.work

import ru.telvoro.garronia.presentation.model.result.ResultState

internal class ResultLoadCoroutine(private val viewModel: ResultViewModel) {

    suspend fun load() {
        val arg = viewModel.argumentModel
        viewModel.updateState(ResultState.Loading)
        val model = viewModel.resultModelMapper.mapResultArgument(arg)
        viewModel.updateState(ResultState.Content(model))

        if (arg.unblockedCards.isNotEmpty()) {
            viewModel.analyticTracker.trackScreenShown()
        }
    }
}
