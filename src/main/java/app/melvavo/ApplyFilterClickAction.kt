/*
 * Turns a clicked filter item into a transaction filter with that item's code as its type, and
 * applies it through the view model's interactor.
 */
package app.melvavo

import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoEvent
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState

internal class ApplyFilterClickAction(
    private val viewModel: MelvaVoViewModel,
    private val click: MelvaVoEvent.FilterClick,
    private val data: MelvaVoState.Data,
) {
    suspend operator fun invoke() {
        val entity = TransactionFilterEntity(type = click.item.code)
        // The filter is applied against the config held by the current Data state, not the one in
        // the view model's model.
        viewModel.transactionFilterInteractor.applyFilter(entity, data.transactionListConfig)
    }
}
