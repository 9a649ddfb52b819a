/*
 * Keeps a chosen Dadata.FmsUnit suggestion on the view model and puts its code into the form's
 * fmsUnit field before the DefaultState call.
 */
package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import helpers.AppHelpers
import ownerinfoviewmodel.DefaultState
import ownerinfo.OwnerInfoViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class SearchFmsUnitSuggestListener(val viewModel: OwnerInfoViewModel) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val fmsUnitValue = dataSearch.value as Dadata.FmsUnit
        // This must come before the copy, which reads code back through viewModel.fmsUnit!!.
        viewModel.fmsUnit = fmsUnitValue
        viewModel.formModel = viewModel.formModel.copy(
            fmsUnit = AppHelpers.createValidatableField(viewModel.fmsUnit!!.code)
        )
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
