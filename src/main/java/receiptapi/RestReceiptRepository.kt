package receiptapi

import ru.telvoro.receipt.data.network.api.RestApi
import ru.telvoro.receipt.data.network.dto.ReceiptOptionsDto
import ru.telvoro.receipt.domain.repo.ReceiptRepository

class RestReceiptRepository(
    val restApi: RestApi,
) : ReceiptRepository {

    /**
     * Passes all four arguments unchanged to getReceiptOptions and returns its result.
     */
    override suspend fun fetchReceipt(
        id: String,
        token: String,
        traceId: String,
        spanId: String?
    ): ReceiptOptionsDto {
        return restApi.getReceiptOptions(id, token, traceId, spanId)
    }
}
