package receiptapi

import ru.telvoro.receipt.data.network.api.RestApi
import ru.telvoro.receipt.domain.repo.ReceiptRepository

class RestReceiptRepository(
    val restApi: RestApi,
) : ReceiptRepository {

    /**
     * Passes all four arguments unchanged to getReceiptOptions and returns its result untyped.
     */
    override suspend fun fetchReceipt(
        id: String,
        token: String,
        traceId: String,
        spanId: String
    ): Any {
        return restApi.getReceiptOptions(id, token, traceId, spanId)
    }
}
