/*
 * Splits a chosen name suggestion into the form's lastName, name and patronymic fields. It keeps
 * the whole Dadata.Fio on the view model and passes a DefaultState to viewModel.state.m.
 */
package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import helpers.AppHelpers
import ownerinfoviewmodel.DefaultState
import ownerinfo.OwnerInfoViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class SearchFioSuggestListener(val viewModel: OwnerInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val fioValue = dataSearch.value as Dadata.Fio
        // This must be stored first, because the copy reads surname, name and patronymic back
        // through viewModel.fio!!, which throws if it is null.
        viewModel.fio = fioValue
        viewModel.formModel = viewModel.formModel.copy(
            lastName = AppHelpers.createValidatableField(viewModel.fio!!.surname),
            name = AppHelpers.createValidatableField(viewModel.fio!!.name),
            patronymic = AppHelpers.createValidatableField(viewModel.fio!!.patronymic)
        )
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
