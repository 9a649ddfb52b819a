/*
 * Implements ValvoLioRepository on top of RestApi and its Json instance. closeDeposit turns a
 * server validation error into a CloseDepositException when the error's errorInfo element decodes
 * as a CloseDepositErrorEntity; any other error passes through unchanged.
 */
package app.valvolio.repository

import kotlinx.serialization.json.Json
import app.json4.JsonElementUtils
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valvolio.data.network.api.RestApi
import ru.telvoro.valvolio.data.network.dto.CloseDepositRequestDto
import ru.telvoro.valvolio.domain.entity.CloseDepositErrorEntity
import ru.telvoro.valvolio.domain.exception.CloseDepositException
import ru.telvoro.valvolio.domain.repo.ValvoLioRepository
import ru.telvoro.core.exception.ServerValidationException

/**
 * Each ValvoLioRepository call goes straight to RestApi; only closeDeposit changes errors.
 */
class CloseDepositRepositoryImpl(
    private val restApi: RestApi,
    private val json: Json
): ValvoLioRepository {
    /**
     * The return type is inferred from restApi.getDealClosingInfo.
     */
    override suspend fun getClosingDealInfo(
        depositId: Long
    ) = restApi.getDealClosingInfo(depositId)

    override suspend fun closeDeposit(id: Long): OtpConfirmationResult {
        return try {
            restApi.closeDeposit(CloseDepositRequestDto(id))
        } catch (e: ServerValidationException) {
            // A validation error carrying a readable errorInfo becomes a CloseDepositException,
            // otherwise the original error is rethrown
            val exception = try {
                // The errorInfo element is converted to an object and then to its JSON text, which
                // is decoded below.
                val errorInfo = e.errors?.get("errorInfo")?.let { errorInfoElement ->
                    JsonElementUtils.asObject(errorInfoElement).toString()
                }
                // When errorInfo is missing, requireNotNull throws, and the catch below turns that
                // into null, the same as a decoding failure.
                requireNotNull(errorInfo)
                val entity = json.decodeFromString(CloseDepositErrorEntity.serializer(), errorInfo)
                CloseDepositException(entity)
            } catch (parseError: Exception) {
                null
            }
            if (exception != null) {
                throw exception
            } else {
                throw e
            }
        }
    }
}
