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
     * The id and the status go into AccountShortEntity in that order. Swapping the two parameters
     * would send the status where the id is expected.
     */
    override suspend fun updateAccountStatus(accountId: String, status: String) {
        val shortAccount = AccountShortEntity(
            accountId,
            status,
        )
        api.updateAccount(shortAccount)
    }
}
