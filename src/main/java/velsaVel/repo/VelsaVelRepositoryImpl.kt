/*
 * Wraps the REST calls for deposit replenishment, fund transfer and source and destination account
 * lists, and turns server validation errors into domain exceptions. Each call runs inside a try
 * that catches every throwable. A ServerValidationException goes to one of two converters, which
 * read the "errorInfo" entry of its errors map and decode it with the injected Json. When a
 * converter returns null, or the throwable is of another kind, including cancellation, the
 * original is rethrown unchanged.
 */
package velsavel.repo

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.velsavel.data.network.api.RestApi
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroErrorEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest
import ru.telvoro.velsavel.domain.entity.NoAccountsErrorEntity
import ru.telvoro.velsavel.domain.exception.TaldeTroException
import ru.telvoro.velsavel.domain.exception.NoTransferAccountsException
import ru.telvoro.velsavel.domain.repo.VelsaVelRepository

class VelsaVelRepositoryImpl(
    private val api: RestApi,
    private val json: Json
) : VelsaVelRepository {

    /**
     * Returns the API's OTP confirmation result as is. A validation error whose errorInfo decodes
     * into TaldeTroErrorEntity is rethrown as TaldeTroException.
     */
    override suspend fun replenishDeposit(
        requestEntity: DepositReplenishmentRequestEntity
    ): OtpConfirmationResult<Unit> {
        return try {
            api.replenishDeposit(requestEntity)
        } catch (e: Throwable) {
            if (e is ServerValidationException) {
                val exc = toTaldeTroException(e)
                if (exc != null) {
                    throw exc
                }
            }
            throw e
        }
    }

    /**
     * Same error mapping as replenishDeposit, applied to the transfer call.
     */
    override suspend fun transferFunds(
        request: TaldeTroRequest
    ): OtpConfirmationResult<Unit> {
        return try {
            api.transferDeposit(request)
        } catch (e: Throwable) {
            if (e is ServerValidationException) {
                val exc = toTaldeTroException(e)
                if (exc != null) {
                    throw exc
                }
            }
            throw e
        }
    }

    override suspend fun fetchDepositAccount(
        accountId: Long
    ) : List<TaldeTroAccountEntity> {
        return try {
            api.getDestinationAccounts(accountId)
        } catch (e: Throwable) {
            if (e is ServerValidationException) {
                // The account-list calls map to NoTransferAccountsException, not
                // TaldeTroException.
                val exc = toNoTransferAccountsException(e)
                if (exc != null) {
                    throw exc
                }
            }
            throw e
        }
    }

    /**
     * Source-account counterpart of fetchDepositAccount, with the same NoTransferAccountsException
     * mapping.
     */
    override suspend fun fetchAccountList(
        accountId: Long
    ) : List<TaldeTroAccountEntity> {
        return try {
            api.getSourceAccounts(accountId)
        } catch (e: Throwable) {
            if (e is ServerValidationException) {
                val exc = toNoTransferAccountsException(e)
                if (exc != null) {
                    throw exc
                }
            }
            throw e
        }
    }

    fun toNoTransferAccountsException(
        exception: ServerValidationException
    ): NoTransferAccountsException? {
        return try {
            // Throws IllegalArgumentException when errors is null, has no errorInfo key or holds a
            // non-JsonElement there; jsonObject also throws when the element is not a JSON object.
            // The catch below turns each of these cases into null.
            val info = requireNotNull(
                (exception.errors?.get("errorInfo") as? JsonElement)?.jsonObject
            )
            // Converts the object back to a string so that the injected Json configuration decodes
            // it into the entity.
            val entity = json.decodeFromString(
                NoAccountsErrorEntity.serializer(), info.toString()
            )

            NoTransferAccountsException(entity)
        } catch (e: Exception) {
            null
        }
    }

    fun toTaldeTroException(
        exception: ServerValidationException
    ): TaldeTroException? {
        return try {
            // Same extraction as in toNoTransferAccountsException; only the target entity and the
            // exception type differ.
            val info = requireNotNull(
                (exception.errors?.get("errorInfo") as? JsonElement)?.jsonObject
            )
            val entity = json.decodeFromString(TaldeTroErrorEntity.serializer(), info.toString())
            TaldeTroException(entity)
        } catch (e: Exception) {
            null
        }
    }
}
