/*
 * Collects add-template results for TortaniaTransactionsViewModel: on Success it reloads
 * transactions through the owner's interactor and then navigates home, and every other result is
 * ignored.
 */
package app.templates.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valvorio.domain.entity.AddTemplateResult

internal class AddTemplateResultCollector(private val owner: TortaniaTransactionsViewModel) :
    FlowCollector<AddTemplateResult> {

    override suspend fun emit(value: AddTemplateResult) {
        when (value) {
            AddTemplateResult.Success -> with(owner) {
                interactor.getTransactions()
                router.openHome()
            }
            else -> Unit
        }
    }
}
