/*
 * Serves AccountRepository by forwarding each call to the injected RestApi without changing
 * arguments or results. Only updateAccountStatus does extra work: it wraps its two inputs in an
 * entity before sending.
 */
package app.account.data

import ru.telvoro.evrilio.data.network.api.RestApi
import ru.telvoro.evrilio.domain.entity.account.AccountShortEntity
import ru.telvoro.evrilio.domain.repo.account.AccountRepository

/**
 * Реализация [AccountRepository] через [RestApi].
 */
internal class RestAccountRepository(
    restApi: RestApi,
) : AccountRepository {
    val api: RestApi = restApi

    override suspend fun fetchAccount(strategyId: String) =
        api.getStrategyOpeningActions(strategyId)

    override suspend fun loadAccounts() = api.getAccountState()

    override suspend fun refreshAccounts() = api.getShortAccount()

    /**
     * The email and the code word go into AccountShortEntity in that order.
     */
    override suspend fun updateAccountStatus(email: String, codeWord: String?) {
        val shortAccount = AccountShortEntity(
            email,
            codeWord,
        )
        // The API result is discarded, so the method returns Unit. An exception from updateAccount
        // reaches the caller unhandled.
        api.updateAccount(shortAccount)
    }
}
