/*
 * Handles a picked country suggestion by writing it into the additional info form and republishing
 * the form as a DefaultState. A non-null countryCode sends the pick to updateResidence, paired
 * with that code. A null countryCode sends it to updateRequisites instead.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import app.account.AdditionalInfoViewModel
import additionalinfo.DefaultState
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

class ShowSearchCountryScreenListener(
    private val countryCode: String?,
    private val viewModel: AdditionalInfoViewModel
) : DataSearchInputModel.OnSuggestClickListener() {

    override fun onSuggestClicked(dataSearch: DataSearch) {
        // The cast is unchecked, so a suggestion whose value is not a CountryEntity throws
        // ClassCastException.
        val country = dataSearch.value as CountryEntity
        val belriRio = CalraTorModel(country.name, country.code)
        // For example, countryCode "X" gives updateResidence = "X" to the new model, and
        // updateRequisites is left as it was.
        if (countryCode != null) {
            viewModel.updateFormModel { copy(updateResidence = countryCode to belriRio) }
        } else {
            viewModel.updateFormModel { copy(updateRequisites = belriRio) }
        }
        // Builds the new state from formModel after the update call.
        viewModel.state.value = DefaultState(formModel = viewModel.formModel)
    }
}
