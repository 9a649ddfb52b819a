/*
 * Looks up the form's initial address with the view model's address search and updates the client
 * data state according to the first match. If there is a match, the address is marked valid; if
 * not, the permanent address field is added to the missing fields and the actual address is
 * cleared. The loader is hidden before either branch runs.
 */
package loanform

import ru.telvoro.teldedex.presentation.model.ClientDataState

class AddressLookupCoroutine(
    private val viewModel: LoanFormViewModel,
    private val missingFields: MutableList<String>,
) {

    suspend operator fun invoke() {
        // requireNotNull throws if no initial address is set, so callers must fill it before
        // invoking.
        val addresses = viewModel.dadataActions.searchAddress(
            requireNotNull(viewModel.initialDataModel.initialAddress)
        )
        val address = addresses.firstOrNull()
        viewModel.router.showLoader(false)
        if (address != null) {
            viewModel.initSkipPersonalData(true)
            viewModel.state.n(
                ClientDataState(
                    viewModel.initialDataModel.copy(fullAddress = address, isAddressValid = true)
                )
            )
        } else {
            viewModel.initSkipPersonalData(false)
            // The permanent address was not found, so it stays among the fields to fill in
            missingFields.add("field_permanent_address")
            viewModel.fieldsToChange = missingFields
            viewModel.state.n(
                ClientDataState(
                    viewModel.initialDataModel.copy(actualAddress = null)
                )
            )
        }
    }
}
