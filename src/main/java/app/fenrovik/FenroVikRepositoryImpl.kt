/*
 * Reads account conditions, submits an account-opening request and lists available accounts
 * through the REST API, with the config flag choosing between two request shapes and endpoint
 * versions. When the server rejects a submission with a validation error that carries an
 * "errorInfo" entry, that entry is decoded and thrown as a typed exception holding the server's
 * error code; otherwise the original error is rethrown.
 */
package app.fenrovik

import app.json4.JsonElementUtils
import kotlinx.serialization.json.Json

import app.fenrovik.validation.ErrorInfoEntity2

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.fenrovik.ConfigActions
import ru.telvoro.fenrovik.data.network.api.RestApi
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDto
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDtoV2
import ru.telvoro.fenrovik.domain.repo.FenroVikRepository
import ru.telvoro.fenrovik.infrastructure.exception.FenroVikValidationExceptionV2

internal class FenroVikRepositoryImpl(
    private val api: RestApi,
    private val kotlinXSerialization: Json,
    private val configActions: ConfigActions,
) : FenroVikRepository {
    override suspend fun loadAccountInfo(countryCode: String): FenroVikConditionsDto {
        return api.getFenroVikConditions(countryCode)
    }

    override suspend fun submitOpenAccount(
        cardId: String?,
        version: String?,
        goals: String?,
        promoCode: String?,
    ): OtpConfirmationResult {
        return try {
            // With the flag on, only goals and promoCode are sent and cardId and version are
            // ignored; a null goals throws IllegalArgumentException, which the catch below does
            // not handle.
            if (configActions.isEnabled()) {
                val request = OpenAccountRequestDtoV2(
                    requireNotNull(goals),
                    promoCode,
                )
                api.startActiveOperationV3(request)
            } else {
                // With the flag off, goals is ignored and both cardId and version must be
                // non-null.
                val request = OpenAccountRequestDto(
                    requireNotNull(cardId),
                    requireNotNull(version),
                    promoCode,
                )
                api.startActiveOperationV2(request)
            }
        } catch (exception: ServerValidationException) {
            // Any failure while reading the error details falls back to the original exception
            val errorInfo = try {
                // A missing errors map or "errorInfo" key leaves rawString null, so requireNotNull
                // throws and the catch turns that into null.
                val rawString = exception.errors
                    ?.get("errorInfo")
                    ?.let { jsonElement -> JsonElementUtils.unwrap(jsonElement).toString() }
                kotlinXSerialization.decodeFromString(ErrorInfoEntity2.serializer(), requireNotNull(rawString))
            } catch (e: Exception) {
                null
            }
            if (errorInfo != null) {
                // The decoded details keep their own fields, but errorCode is replaced with the
                // one from the server exception.
                throw FenroVikValidationExceptionV2(
                    errorInfo.copy(errorCode = exception.errorCode)
                )
            } else {
                // Rethrows the original exception unchanged, so callers still see
                // ServerValidationException.
                throw exception
            }
        }
    }

    override suspend fun loadAvailableAccounts(): AvailableAccountsDto {
        // The same flag as in submitOpenAccount selects the V2 accounts endpoint.
        return if (configActions.isEnabled()) {
            api.getAvailableCurrentAccountsV2()
        } else {
            api.getAvailableCurrentAccounts()
        }
    }
}
