/*
 * Implements the transfer repository by forwarding each call to RestApi, wrapping arguments in
 * request DTOs and unwrapping some responses. getTransferFee is the one method that reads the HTTP
 * status itself and decodes an error body with the injected Json.
 */
package app.contacts3

import java.math.BigDecimal
import java.net.HttpURLConnection

import retrofit2.HttpException

import prideno.mapper.AmountMapper

import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.prideno.data.network.dto.GetCommissionDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto
import ru.telvoro.prideno.data.network.dto.LimitRequestDto
import ru.telvoro.prideno.data.network.dto.TransferDto
import ru.telvoro.prideno.domain.entity.AmountEntity
import ru.telvoro.prideno.domain.entity.AvailabilityEntity
import ru.telvoro.prideno.domain.repo.TransferRepository

import kotlinx.serialization.json.Json

class TransferRepositoryImpl(
    private val restApi: RestApi,
    private val serializer: Json,
    private val amountMapper: AmountMapper
) : TransferRepository {

    override suspend fun getTransfer(id: Int) = restApi.getAccounts(id)

    override suspend fun updateTransferStatus(id: Int, action: String) =
        restApi.getLimit(LimitRequestDto(id, action))

    /**
     * The !! throws NullPointerException if initTransferSteps returns null. Otherwise only the
     * draft id is kept.
     */
    override suspend fun createTransfer(
        accountId: Long,
        providerCode: Long,
        amount: BigDecimal,
        currency: String
    ): String = restApi.initTransferSteps(
        InitTransferStepsRequestDto(
            accountId,
            providerCode,
            amount,
            currency
        )
    )!!.draftId

    override suspend fun checkTransferLimit(
        amount: BigDecimal
    ): AmountEntity {
        // Only the commission part of the response is used. Its currency is reduced to its symbol
        // in the entity.
        val response = restApi.getCommission(GetCommissionDto(amount)).commission

        return AmountEntity(response.amount, response.currency.symbol)
    }

    override suspend fun getTransferFee(): AvailabilityEntity {
        // A null Response here throws NullPointerException before any status check.
        val response = restApi.checkAvailability()!!

        // A status of 200 means available, and 417 means not available. Any other code throws
        // HttpException carrying the response.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> AvailabilityEntity.Available

            // The reason for unavailability comes in the error body, if any
            417 -> {
                val body = response.errorBody()

                // The body is decoded only when its length is known and positive. A length of 0,
                // or -1 when unknown, falls through to the default NotAvailable.
                if (body?.contentLength() ?: 0L > 0L && body != null) {
                    serializer.decodeFromString(
                        AvailabilityEntity.NotAvailable.serializer(),
                        body.string()
                    )
                } else {
                    // No reason is given, so the entity keeps its default fields.
                    AvailabilityEntity.NotAvailable()
                }
            }

            else -> throw HttpException(response)
        }
    }

    /**
     * The caller's commission goes into TransferDto unchanged, and the API result is returned as
     * is.
     */
    override suspend fun calculateTransfer(
        requisite: String,
        code: String,
        amount: BigDecimal,
        commission: BigDecimal
    ) = restApi.transfer(
        TransferDto(
            requisite,
            code,
            amount,
            commission
        )
    )
}
