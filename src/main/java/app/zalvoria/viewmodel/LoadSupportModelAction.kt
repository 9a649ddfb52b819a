/*
 * Loads the support model and replaces the state with Content; exceptions from the loader
 * propagate out of run to the caller's error handler.
 */
package app.zalvoria.viewmodel

import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState

class LoadSupportModelAction(private val viewModel: BrokerSupportViewModel) {

    suspend fun run() {
        loadSupportModel()
    }

    private suspend fun loadSupportModel() {
        val model = viewModel.interactor.loadSupportModel()
        viewModel.updateState { BrokerSupportViewState.Content(model) }
    }
}
