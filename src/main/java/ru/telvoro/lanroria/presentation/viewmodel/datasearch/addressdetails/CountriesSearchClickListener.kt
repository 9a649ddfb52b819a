/*
 * Writes a picked country into the address details form state. The country name goes into a
 * freshly created validatable field, and the country code goes into countryCode.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails

import addressdetails.AddressDetailsViewModelImpl
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import validation.createValidatableField

class CountriesSearchClickListener(
    private val viewModel: AddressDetailsViewModelImpl
) : DataSearchInputModel.OnSuggestClickListener() {
    override fun onSuggestClicked(dataSearch: DataSearch) {
        // The cast is unchecked, so a non-CountryEntity value throws ClassCastException.
        val countryEntity = dataSearch.value as CountryEntity
        val formState = viewModel.formState
        // Name and code change in one copy and one assignment, so observers never see a new name
        // paired with an old code.
        formState.value = formState.value.copy(
            country = createValidatableField(countryEntity.name),
            countryCode = countryEntity.code
        )
    }
}
