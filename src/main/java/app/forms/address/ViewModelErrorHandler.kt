/*
 * Handles a failed suggestions flow. It passes SuggestionsErrorState to m on the view model's
 * state, then has the view model's navigator show an error message built from the
 * service-unavailable string resource.
 */
package app.forms.address

import app.calculator3.TorreTecStrings
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.core.model.MessageBundle

class ViewModelErrorHandler(
    private val viewModel: TorreTecSuggestionsViewModel
) {

    suspend fun handle(collector: FlowCollector<*>, throwable: Throwable) {
        val viewModel: TorreTecSuggestionsViewModel = viewModel
        viewModel.state.m(SuggestionsState.SuggestionsErrorState)
        viewModel.navigator.show(
            MessageBundle.Builder.error()
                .setMessageResId(TorreTecStrings.torretec_service_unavailable)
                .build()
        )
    }
}
