/*
 * Collects the repository's templates flow in the given scope. Each emission is first rendered
 * into view-model state and then inspected. A non-loading emission starts the one-time suggestion
 * check and cancels pending transfer actions.
 */
package templates.widget.viewmodel

import app.continuations.ErrorFilterConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.norvitro.domain.entity.TemplatesData

internal class TemplatesDataObserver(
    private val viewModel: TemplatesViewModel,
) {

    fun observe(scope: CoroutineScope) {
        viewModel.repository.getTemplatesFlow()
            .onEach(viewModel::renderNewState)
            .onEach(::onData)
            .launchIn(scope)
    }

    private fun onData(templatesData: TemplatesData) {
        // Loading emissions are only rendered, with skeleton rows, and trigger nothing else.
        if (!templatesData.isLoading) {
            val templateCount: Int = templatesData.templates.size
            // The suggestion check is started only once, for the first loaded data
            if (viewModel.templatesJob == null) {
                viewModel.templatesJob = viewModel.launchCoroutine(ErrorFilterConsumer(24)) {
                    CheckSuggestionLambda(templateCount, viewModel).invoke()
                }
            }
            // Runs on every non-loading emission, not only the first.
            viewModel.transfersActions.cancel()
        }
    }
}
