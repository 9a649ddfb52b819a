/*
 * Runs one address search for a query. It fetches suggestions through the view model's address
 * repository, then replaces the screen state with a new content state that holds those results,
 * has loading cleared and shows the view model's current addressQuery rather than the query this
 * object was built with.
 */
package app.passport.scanner

import eltavo.PassportStrings
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState

internal class AddressSearchCoroutine(
    private val viewModel: PassportRegistrationViewModel,
    private val query: String,
) {
    suspend fun search() {
        val response = viewModel.dadataRepository.searchAddresses(query)
        viewModel.updateState {
            PassportRegistrationFormState.Content(
                title = PassportStrings.passport_updating_v2_passport_data_screen_failed_title,
                subtitle = PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle,
                addressQuery = FormFieldValueModel.Text(viewModel.addressQuery ?: ""),
                isLoading = false,
                searchResults = response,
            )
        }
    }
}
