/*
 * Looks up addresses for the typed query and keeps only the first match. It writes that match and
 * its text back onto the view model, validates the pair and pushes a new form content state.
 */
package app.passport.scanner

import eltavo.PassportStrings
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportRegistrationFormState

suspend fun lookUpAddress(presenter: PassportRegistrationViewModel) {
    // A null query is searched as an empty string.
    val addresses = presenter.dadataRepository.searchAddresses(presenter.addressQuery.orEmpty())
    val address = addresses.firstOrNull()
    presenter.selectedAddress = address
    // With no match the query becomes null, so the field built below shows an empty string.
    presenter.addressQuery = address?.value
    val status = presenter.addressValidator.validate(presenter.addressQuery, presenter.selectedAddress)
    // The failed title and subtitle appear when no match was found or validation returned an
    // error; otherwise the registration title appears with no subtitle. In every case the button
    // is disabled and the dropdown is emptied.
    presenter.updateState(
        PassportRegistrationFormState.Content(
            title = if (presenter.selectedAddress == null) PassportStrings.passport_updating_v2_passport_data_screen_failed_title
                    else if (status is FormFieldValueModel.Error) PassportStrings.passport_updating_v2_passport_data_screen_failed_title
                    else PassportStrings.passport_updating_v2_passport_registration_screen_title,
            subtitle = if (presenter.selectedAddress == null) PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle
                       else if (status is FormFieldValueModel.Error) PassportStrings.passport_updating_v2_passport_data_screen_failed_subtitle
                       else null,
            addressField = FormFieldValueModel.Text(presenter.addressQuery.orEmpty()),
            isButtonEnabled = false,
            dropdownList = emptyList()
        )
    )
}
