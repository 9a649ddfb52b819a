/*
 * Adapts fourteen untyped arguments to the fetchTransactions call on the RestApi it holds, passing
 * them through in the same order.
 */
package app.api.bridge

import ru.telvoro.dorlevan.data.network.api.RestApi

// Bound reference to RestApi.fetchTransactions that takes untyped arguments
// and casts them to the parameter types of the endpoint.
internal class FetchTransactionsRef(private val receiver: RestApi) {
    /**
     * pageSize and page accept any Number and go through toInt; dateFrom and dateTo may be null,
     * but every other argument must be a non-null value of its exact type, or the cast throws
     * before the request.
     */
    suspend operator fun invoke(
        pageSize: Any?, pageNumber: Any?, isFavorites: Any?, isPendings: Any?,
        searchText: Any?, orderNumber: Any?, orderDate: Any?,
        minAmount: Any?, maxAmount: Any?, accounts: Any?,
        filterType: Any?, page: Any?, dateFrom: Any?, dateTo: Any?,
    ): Any? = receiver.fetchTransactions(
        (pageSize as Number).toInt(),
        pageNumber as String,
        isFavorites as Boolean,
        isPendings as Boolean,
        searchText as String,
        orderNumber as String,
        orderDate as String,
        minAmount as String,
        maxAmount as String,
        accounts as String,
        filterType as String,
        (page as Number).toInt(),
        dateFrom as Long?,
        dateTo as Long?,
    )
}
