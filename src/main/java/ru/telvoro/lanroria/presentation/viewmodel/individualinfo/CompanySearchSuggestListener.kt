/*
 * Reacts to a chosen organization suggestion by filling the form's inn, name and tipsModel (from
 * viewModel.getInnTip). It also stores the organization's hid on the view model, then passes a
 * DefaultState of the new form to viewModel.state.m.
 */
package ru.telvoro.lanroria.presentation.viewmodel.individualinfo

import helpers.AppHelpers
import individualinfoviewmodel.DefaultState
import individualinfo.IndividualInfoViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class CompanySearchSuggestListener(val viewModel: IndividualInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val company = dataSearch.value as Dadata.Organization
        // The requireNotNull calls run before formModel is reassigned, so a null inn or name
        // throws IllegalArgumentException and leaves the form and hid untouched.
        viewModel.formModel = viewModel.formModel.copy(
            tipsModel = viewModel.getInnTip(requireNotNull(company.inn)),
            inn = AppHelpers.createValidatableField(requireNotNull(company.inn)),
            name = AppHelpers.createValidatableField(requireNotNull(company.name))
        )
        // A missing hid is stored as an empty string, so the previous organization's hid never
        // survives.
        viewModel.hid = company.hid ?: ""
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
