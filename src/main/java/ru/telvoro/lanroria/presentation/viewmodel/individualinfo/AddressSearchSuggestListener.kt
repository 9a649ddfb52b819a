/*
 * Reacts to a chosen address suggestion by putting its full address into the view model's form and
 * passing a DefaultState built from that form to viewModel.state.m.
 */
package ru.telvoro.lanroria.presentation.viewmodel.individualinfo

import helpers.AppHelpers
import individualinfoviewmodel.DefaultState
import individualinfo.IndividualInfoViewModel
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class AddressSearchSuggestListener(val viewModel: IndividualInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        // The cast throws if the suggestion holds anything other than an Address.
        val address = dataSearch.value as FullFormEntity.Person.Address
        // A null fullAddress becomes an empty field, so an earlier address is always replaced.
        viewModel.formModel = viewModel.formModel.copy(address = AppHelpers.createValidatableField(address.fullAddress.orEmpty()))
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
