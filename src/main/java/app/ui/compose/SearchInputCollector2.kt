package app.ui.compose

import androidx.compose.runtime.MutableState
import app.flow.FlowProducer
import app.flows2.WhoCallsSdkFacade
import ru.telvoro.talsara.presentation.model.FormEditorModel

class SearchInputCollector(
    private val sourceProvider: () -> Any?,
    private val model: FormEditorModel.SearchInputMainContentModel,
    private val state: MutableState<Any?>,
    private val onResult: (Any?) -> Unit,
) {
    suspend operator fun invoke() {
        // The provider is passed unevaluated, so the wrapper decides when, and how often, the
        // source is read.
        val producer: FlowProducer = WhoCallsSdkFacade.wrapInFlow { sourceProvider() }
        producer.collect(CcaSearchInputMainContent(model, state, onResult))
    }
}
