/*
 * Reacts to a chosen country suggestion by keeping the CountryEntity on the view model and showing
 * its name in the form's country field. It then passes a DefaultState of the form to
 * viewModel.state.m.
 */
package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import helpers.AppHelpers
import ownerinfoviewmodel.DefaultState
import ownerinfo.OwnerInfoViewModel
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class CountrySearchSuggestListener(val viewModel: OwnerInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val country = dataSearch.value as CountryEntity
        // This assignment must come first, because the form field below reads the name back
        // through viewModel.country.
        viewModel.country = country
        viewModel.formModel = viewModel.formModel.copy(
            country = AppHelpers.createValidatableField(requireNotNull(viewModel.country).name)
        )
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
