/*
 * selectTerm pushes each selected term into a single event flow, and getState exposes that flow
 * wrapped in an IndexedFlow. The result of tryEmit is not checked.
 */
package solrora

import app.flow.IndexedFlow
import app.flow.MutableEventFlow
import app.flow.FlowUtils.mutableEventFlow
import ru.telvoro.finpicker.domain.entity.TermItemEntity
import ru.telvoro.finpicker.domain.interactor.SolroRaInteractor

class SolroRaInteractorImpl : SolroRaInteractor {
    private val termFlow: MutableEventFlow<TermItemEntity> = mutableEventFlow(1)

    override fun selectTerm(term: TermItemEntity) {
        termFlow.tryEmit(term)
    }

    override fun getState() = IndexedFlow(termFlow, 1)
}
