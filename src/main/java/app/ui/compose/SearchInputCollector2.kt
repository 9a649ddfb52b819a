/*
 * Wraps the result of sourceProvider in a flow via WhoCallsSdkFacade.wrapInFlow and collects it
 * with a SearchInputCollector built from the model and state, forwarding each result to onResult.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.flows2.WhoCallsSdkFacade
import ru.telvoro.talsara.presentation.model.FormEditorModel

class SearchInputCollector2(
    private val sourceProvider: () -> Any?,
    private val model: FormEditorModel.SearchInputMainContentModel,
    private val state: MutableState<Any?>,
    private val onResult: (Any?) -> Unit,
) {
    /**
     * As a suspending operator, it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        val producer = WhoCallsSdkFacade.wrapInFlow { sourceProvider() }
        producer.collect(SearchInputCollector(model, state) { onResult(it) })
    }
}
