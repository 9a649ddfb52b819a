/*
 * Implements the cash-order repository on top of a REST client, decoding raw response bodies into
 * entities with the default Json instance. Most calls run inside runWithErrorMapping. There, a
 * ServerException whose body parses as ErrorModel2 becomes a WithMessageException carrying its
 * first message. loadConditions and updateOrder skip that wrapper and inspect the HTTP response
 * themselves: loadConditions turns failure into null, while updateOrder turns status codes into
 * specific exceptions.
 */
package app.actions2

import app.logging2.LoggerHolder
import cashorder.mapper.CurrencyAtmMapper
import cashorder.mapper.CurrencyMapper
import cashorder.model.ErrorModel2
import cashorder.model.TitleWithMessageErrorModel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.cashorder.data.network.api.RestApi
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity
import ru.telvoro.cashorder.domain.entity.PreviousOrderAtmEntity
import ru.telvoro.cashorder.domain.repo.CashOrderRepository
import ru.telvoro.cashorder.infrastructure.exception.LimitOrderException
import ru.telvoro.cashorder.infrastructure.exception.TitleWithSubtitleOrderException
import ru.telvoro.cashorder.infrastructure.exception.WithMessageException
import ru.telvoro.core.exception.ServerException

internal class CashOrderRepositoryImpl(
    internal val restApi: RestApi,
    currenciesMapper: CurrencyMapper,
    currenciesAtmMapper: CurrencyAtmMapper,
) : CashOrderRepository {

    /**
     * The body is read as a string and decoded here. A decode failure is a SerializationException,
     * not a ServerException, so the wrapper rethrows it unchanged.
     */
    override suspend fun fetchOrderDetails(): BranchesListEntity = runWithErrorMapping {
        restApi.getListAtm()
            .let { Json.decodeFromString(BranchesListEntity.serializer(), it.string()) }
    }

    override suspend fun fetchCurrencies(): AvailableCurrencyAtmEntity = runWithErrorMapping {
        restApi.getCurrenciesAtm()
            .let { Json.decodeFromString(AvailableCurrencyAtmEntity.serializer(), it.string()) }
    }

    override suspend fun saveBranchAmount(
        saveAmountEntity: BranchAmountEntity
    ): Boolean = runWithErrorMapping {
        // A non-2xx status gives false rather than an exception. Only errors thrown by the call
        // itself pass through the mapping.
        restApi.sendHideBranchRequest(saveAmountEntity).isSuccessful
    }

    override suspend fun saveAtmOrder(
        saveAmountEntity: OrderAtmEntity
    ) {
        // The response value is discarded; only a thrown failure matters to the caller.
        runWithErrorMapping {
            restApi.postPreOrder(saveAmountEntity)
        }
    }

    override suspend fun loadConditions(): PreviousOrderAtmEntity? {
        // Not wrapped, so exceptions from the call propagate without mapping.
        return restApi.getToDayOrder()
            .let {
                // A missing body, a non-2xx status or an empty string all give null. Only a
                // non-empty body from a successful response is decoded.
                it.body()?.string()
                    ?.takeIf { response -> it.isSuccessful && response.isNotEmpty() }
                    ?.let { response -> Json.decodeFromString(PreviousOrderAtmEntity.serializer(), response) }
            }
    }

    override suspend fun fetchRates(): RatesEntity = runWithErrorMapping {
        restApi.getRates()
            .let { Json.decodeFromString(RatesEntity.serializer(), it.string()) }
    }

    override suspend fun findNearbyAtms(
        currencySell: String,
        currencyBuy: String,
        latitude: Double,
        longitude: Double,
    ): AtmResponseEntity = runWithErrorMapping {
        restApi.getBranches(currencySell, currencyBuy, latitude, longitude)
            .let { Json.decodeFromString(AtmResponseEntity.serializer(), it.string()) }
    }

    override suspend fun sendOrder(
        url: String,
        request: String,
        contentType: String,
    ): String = runWithErrorMapping {
        // The caller supplies the URL, the request text and the content type, and gets the raw
        // response text back without decoding.
        restApi.post(url, request, contentType).string()
    }

    override suspend fun updateOrder(order: OrderEntity) {
        restApi.createBranchCashOrder(order).let { response ->
            if (!response.isSuccessful) {
                // For example, 403 gives LimitOrderException. A 500 whose body holds a title and
                // message gives TitleWithSubtitleOrderException, and a 500 with no body gives
                // SerializationException. Any other status, such as 404, gives HttpException. A
                // 500 body that fails to decode throws SerializationException from the decode
                // itself.
                val errorBody: Exception = when (response.code()) {
                    403 -> LimitOrderException()
                    500 -> response.errorBody()?.string()?.let { errorResponse ->
                        Json.decodeFromString(TitleWithMessageErrorModel.serializer(), errorResponse)
                            .let { error -> TitleWithSubtitleOrderException(error.title, error.message) }
                    } ?: SerializationException()

                    else -> HttpException(response)
                }
                // A successful response falls through and the function returns Unit.
                throw errorBody
            }
        }
    }

    // Rethrows a server error with a readable body as WithMessageException, any other failure as it is.
    suspend fun <T> runWithErrorMapping(unit: suspend () -> T): T {
        // runCatching catches every Throwable, cancellation included. The final throw below
        // rethrows any caught failure.
        val result = runCatching { unit() }
        result.exceptionOrNull()?.let { throwable ->
            try {
                // Only a ServerException that has a body is parsed; every other failure goes
                // straight to the rethrow.
                if (throwable is ServerException) {
                    val errorBody = throwable.body
                    if (errorBody != null) {
                        val errorModel = Json.decodeFromString(
                            ErrorModel2.serializer(),
                            errorBody
                        )

                        // WithMessageException is not a SerializationException, so the catch below
                        // does not handle it. It leaves the function in place of the original
                        // error.
                        throw WithMessageException(errorModel.messages.first())
                    }
                }
            } catch (e: SerializationException) {
                // A body that is not a valid error model is only logged, and then the original
                // failure is rethrown.
                LoggerHolder.d(exception = throwable)
            }
            throw throwable
        }

        // Reached only when unit completed without throwing.
        return result.getOrThrow()
    }
}
