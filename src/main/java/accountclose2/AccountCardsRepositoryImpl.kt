package accountclose2

import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.domain.repo.AccountCardsRepository

/**
 * Errors from restApi reach the caller unchanged; an empty body gives no cards.
 */
class AccountCardsRepositoryImpl(
    private val restApi: RestApi
) : AccountCardsRepository {

    override suspend fun getAccountCards(accountId: Long) =
        restApi.getAccountCards(accountId).orEmpty()
}
