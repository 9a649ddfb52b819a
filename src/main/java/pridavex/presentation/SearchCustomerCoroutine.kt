/*
 * Builds a customer search request from the detailed third-person form and the view model's phone
 * number, and sends it through the repository. It then clears the loading flag and passes the
 * result to handleSearchResult.
 */
package pridavex.presentation

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState

private suspend fun ThirdPersonDetailsViewModel.searchCustomerCoroutine(
    detailedState: ThirdPersonDetailsState.Content.Detailed,
    serverDateFormat: DateTimeFormatter,
) {
    val phoneNumber = this.phoneNumber.digits()
    // requireNotNull throws IllegalArgumentException if last name, first name or passport number
    // is missing. A blank middle name becomes null, and the birth date is parsed with the server
    // format.
    val person = detailedState.run {
        SearchCustomerRequestEntity(
            phoneNumber = phoneNumber,
            lastName = requireNotNull(lastName?.value).trim(),
            middleName = middleName?.value?.trim()?.takeIf { it.isNotBlank() },
            firstName = requireNotNull(firstName?.value).trim(),
            birthDate = LocalDate.parse(birthDate?.value, serverDateFormat),
            passportNumber = requireNotNull(passportNumber?.value)
        )
    }
    val customer = thirdPersonDetailsRepository.searchCustomer(person)
    // This line runs only after the search returns, so if the search throws, isLoading stays true.
    stateData = (stateData as ThirdPersonDetailsState.Content.Detailed).copy(isLoading = false)
    handleSearchResult(customer)
}
