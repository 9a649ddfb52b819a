/*
 * Repository that passes card transaction requests straight to RestApi.getCardTransactions, with
 * the same arguments in the same order, and returns the API's result.
 */
package torterix.repository

import ru.telvoro.torterix.data.network.api.RestApi
import ru.telvoro.torterix.domain.repo.TorteRixRepository

internal class CardTransactionRepositoryImpl(
    private val api: RestApi
) : TorteRixRepository {
    /**
     * No argument is checked or defaulted here, so null IDs or dates and any offset or limit reach
     * the API unchanged.
     */
    override suspend fun fetchTransactions(
        idCard: String?,
        offset: Int,
        limit: Int,
        dateFrom: String?,
        dateTo: String?
    ) =
        api.getCardTransactions(
            idCard,
            offset,
            limit,
            dateFrom,
            dateTo
        )
}
