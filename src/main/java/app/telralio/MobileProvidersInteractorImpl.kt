/*
 * Looks up mobile providers in one of two ways: by id, through the payment providers' availability
 * check, or by phone number, which is normalized before the repository is asked.
 */
package app.telralio

import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.prideno.PaymentProvidersActions
import ru.telvoro.prideno.domain.interactor.MobileProvidersInteractor
import ru.telvoro.prideno.domain.repo.PrideNoRepository

internal class MobileProvidersInteractorImpl(
    private val repository: PrideNoRepository,
    private val providersActions: PaymentProvidersActions,
) : MobileProvidersInteractor {

    override suspend fun getProviderById(providerId: Int) =
        providersActions.checkProviderAvailability(providerId, null).content

    // Drops a leading country/trunk prefix ('7' or '8') from the digits
    override suspend fun findProviderByPhone(phone: String) =
        digits(phone).let { number ->
            if (number.isNotEmpty()) {
                // Only the first character is checked. For example, "89123456789" becomes
                // "9123456789", while a number starting with 9 keeps all its digits.
                number.toCharArray()[0].toString()
                    .replace("[78]".toRegex(), "")
                    .plus(number.substring(1))
            } else {
                // An empty digit string goes to the repository unchanged.
                number
            }
        }.let { preparedPhone ->
            repository.getMobileProviderInfo(preparedPhone)
        }
}
