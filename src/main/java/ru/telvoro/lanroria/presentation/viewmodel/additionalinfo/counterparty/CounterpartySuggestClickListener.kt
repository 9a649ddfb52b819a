/*
 * Fills the counterparty form from a picked organization suggestion and publishes it as a
 * DefaultState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import app.counterparty.events.CounterpartyViewModel
import counterparty.DefaultState
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

/**
 * Слушатель нажатия на контрагента для организации
 */
class CounterpartySuggestClickListener(
    private val viewModel: CounterpartyViewModel
) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        // The cast is unchecked; a value other than an Organization throws ClassCastException.
        val organization = dataSearch.value as Dadata.Organization
        // Arguments are positional, so inn and name fill the form model's first two constructor
        // parameters in that order. requireNotNull throws IllegalArgumentException if either is
        // null, and then no state is published.
        viewModel.formModel = viewModel.formModel.copy(
            requireNotNull(organization.inn),
            requireNotNull(organization.name)
        )
        viewModel.state.value = DefaultState(formModel = viewModel.formModel)
    }
}
