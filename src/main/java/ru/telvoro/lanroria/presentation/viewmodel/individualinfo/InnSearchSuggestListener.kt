/*
 * Handles a chosen suggestion from the inn search the same way a company pick is handled. It
 * copies the organization's inn and name into the form, adds the inn tip, records hid, and passes
 * a DefaultState to viewModel.state.m.
 */
package ru.telvoro.lanroria.presentation.viewmodel.individualinfo

import helpers.AppHelpers
import individualinfoviewmodel.DefaultState
import individualinfo.IndividualInfoViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class InnSearchSuggestListener(val viewModel: IndividualInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val company = dataSearch.value as Dadata.Organization
        // Both inn and name must be non-null; otherwise requireNotNull throws before the form or
        // hid changes.
        viewModel.formModel = viewModel.formModel.copy(
            tipsModel = viewModel.getInnTip(requireNotNull(company.inn)),
            inn = AppHelpers.createValidatableField(requireNotNull(company.inn)),
            name = AppHelpers.createValidatableField(requireNotNull(company.name))
        )
        // A null hid is written as an empty string, overwriting any earlier one.
        viewModel.hid = company.hid ?: ""
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
