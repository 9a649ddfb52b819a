/*
 * Applies a chosen address suggestion for the one address type given at construction. The Address
 * always goes into the view model's addressTypeMap under that type. Only RESIDENT and REGISTRATION
 * also copy its full address into the matching form field.
 */
package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import helpers.AppHelpers
import ownerinfoviewmodel.DefaultState
import ownerinfo.OwnerInfoViewModel
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class SearchAddressSuggestListener(
    val viewModel: OwnerInfoViewModel,
    val addressType: FullFormEntity.Person.Address.AddressTypeEnum
) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        val address = dataSearch.value as FullFormEntity.Person.Address
        // The map held in addressTypeMap.value is changed in place, for every type, including
        // types the when below leaves out of the form.
        viewModel.addressTypeMap.value[addressType] = address
        // Any other type keeps formModel as it is, yet the DefaultState call below still runs.
        viewModel.formModel = when (addressType) {
            FullFormEntity.Person.Address.AddressTypeEnum.RESIDENT ->
                viewModel.formModel.copy(residentialAddress = AppHelpers.createValidatableField(address.fullAddress.orEmpty()))
            FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION ->
                viewModel.formModel.copy(registerAddress = AppHelpers.createValidatableField(address.fullAddress.orEmpty()))
            else -> viewModel.formModel
        }
        viewModel.state.m(DefaultState(viewModel.formModel))
    }
}
