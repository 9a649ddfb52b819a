/*
 * Works out an account's close status from how the status request ends rather than from anything
 * it returns: a normal return means Opened, and a ServerException's status code picks the other
 * states. Savings accounts are queried through a separate endpoint, and every other type through
 * the general one.
 */
package accountclose2

import kotlinx.serialization.json.Json
import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.domain.repo.AccountCloseStatusRepository
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.exception.ServerException

class AccountCloseStatusRepositoryImpl(
    private val restApi: RestApi,
    private val json: Json,
) : AccountCloseStatusRepository {
    override suspend fun getAccountCloseStatus(
        accountId: String,
        accountType: AccountType,
    ): AccountCloseStatus {
        return try {
            if (accountType == AccountType.SAVING) {
                restApi.getAccountCloseStatusRams(accountId)
            } else {
                restApi.getAccountCloseStatus(accountId)
            }
            AccountCloseStatus.Opened
        } catch (e: ServerException) {
            when (e.statusCode) {
                404 -> AccountCloseStatus.AccountNotFound
                417 -> {
                    if (e.body.isNotEmpty()) {
                        // A non-empty 417 body is JSON for Closing. Any code other than 404 or 417
                        // rethrows the original exception.
                        json.decodeFromString(AccountCloseStatus.Closing.serializer(), e.body)
                    } else {
                        AccountCloseStatus.Closed
                    }
                }
                else -> throw e
            }
        }
    }
}
