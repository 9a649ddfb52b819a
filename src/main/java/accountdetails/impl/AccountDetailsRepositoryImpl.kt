/*
 * Passes account-details requests straight to the REST API. An account number goes to the account
 * banner call, and a numeric id goes to the card banner call.
 */
package accountdetails.impl

import ru.telvoro.accountdetailsv2.data.network.api.RestApi
import ru.telvoro.accountdetailsv2.domain.repo.AccountDetailsRepository

internal class AccountDetailsRepositoryImpl(
	private val restApi: RestApi,
) : AccountDetailsRepository {

	override suspend fun fetchAccountDetails(accountNumber: String) =
		restApi.getCashbackBannerDataForAccount(accountNumber)

	override suspend fun fetchAccountDetailsById(id: Long) =
		restApi.getCashbackBannerDataForCard(id)
}
