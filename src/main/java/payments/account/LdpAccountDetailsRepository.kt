/*
 * Loads account details by wrapping the account id and number into a BrimeMexRequestDto and
 * returning the result of the API's getAccountDetails call.
 */
package payments.account

import ru.telvoro.businessmodel.creditcard.details.BrimeMexRequestDto
import ru.telvoro.brimemex.data.network.api.LdpRestApi
import ru.telvoro.brimemex.domain.repo.AccountDetailsRepository
import ru.telvoro.brimemex.infrastructure.preferences.AccountInstallmentsTooltipPreferences

class LdpAccountDetailsRepository(
    private val api: LdpRestApi,
    private val tooltipPreferences: AccountInstallmentsTooltipPreferences
) : AccountDetailsRepository {

    /**
     * accountNumber goes into the request unchanged.
     */
    override suspend fun loadAccountDetails(accountId: Long, accountNumber: String) =
        api.getAccountDetails(BrimeMexRequestDto(accountId, accountNumber))
}
