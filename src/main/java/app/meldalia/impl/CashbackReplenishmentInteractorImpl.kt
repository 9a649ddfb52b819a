/*
 * Wraps repository calls that create and activate cashback replenishments and deactivate one,
 * turning server validation errors about an already existing replenishment into
 * ExistActivatedReplenishmentError. Both replenish methods send any caught Throwable through
 * processingError, which throws either the original error or the mapped one, or else returns. When
 * it returns, replenishBrasaVo rethrows the original error and replenishActive ends normally.
 * deactivateBrasaVo calls the repository directly, so its errors reach the caller unchanged.
 */
package app.meldalia.impl

import errors.serialization.ErrorInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.interactor.CashbackReplenishmentInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.infrastructure.exception.ExistActivatedReplenishmentError
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerValidationException

class CashbackReplenishmentInteractorImpl(
    private val repo: MeldaLiaRepository,
    private val kotlinXSerialization: Json,
) : CashbackReplenishmentInteractor {

    suspend fun replenishBrasaVo(entity: BrasaVoCashbackReplenishmentRequestEntity): OtpConfirmationResult<*> {
        try {
            // A result that is not an OtpConfirmationResult fails the cast with
            // ClassCastException, which is not a ServerValidationException, so processingError
            // rethrows it.
            return repo.createBrasaVoCashback(entity) as OtpConfirmationResult<*>
        } catch (throwable: Throwable) {
            processingError(throwable)
            // Reached only when processingError returned, meaning a validation error whose code or
            // errorInfo could not be mapped.
            throw throwable
        }
    }

    suspend fun replenishActive(
        requestId: Long,
        entity: ActiveCashbackReplenishmentRequestEntity,
    ) {
        try {
            repo.activateCashback(
                id = requestId,
                entity = entity,
            )
        } catch (throwable: Throwable) {
            // Unlike replenishBrasaVo, there is no rethrow here, so an unmapped validation error
            // makes this call return normally.
            processingError(throwable)
        }
    }

    suspend fun deactivateBrasaVo(accountNumber: String) {
        // The account number is passed as brasavoUid.
        repo.deactivateBrasaVo(
            BrasaVoDeactivateReplenishmentEntity(brasavoUid = accountNumber)
        )
    }

    // Rethrows non-validation errors; maps known "already exists" codes to ExistActivatedReplenishmentError.
    private fun processingError(throwable: Throwable) {
        if (throwable is ServerValidationException) {
            // Codes must match one of the two constants exactly; any other validation code falls
            // through and processingError returns.
            if (throwable.errorCode in listOf(
                    ALREADY_EXISTS_ERROR_CODE,
                    ALREADY_EXISTS_INVEST_BOX_ERROR_CODE
                )
            ) {
                val errorInfo = try {
                    // A missing entry (requireNotNull throws IllegalArgumentException), a value
                    // that is not a JsonElement or not a JSON object, or a decode failure all
                    // throw inside this try, so errorInfo becomes null.
                    val errorInfoRaw = requireNotNull(
                        throwable.errors?.get("errorInfo")?.let { (it as JsonElement).jsonObject.toString() }
                    )

                    val jsonErrorInfo = kotlinXSerialization.decodeFromString(
                        ErrorInfo.serializer(),
                        errorInfoRaw,
                    )

                    ExistActivatedReplenishmentError(jsonErrorInfo)
                } catch (e: Exception) {
                    null
                }

                // A null errorInfo lets the method return without throwing, leaving the decision
                // to the caller.
                if (errorInfo != null) {
                    throw errorInfo
                }
            }
        } else {
            throw throwable
        }
    }

    private companion object {

        const val ALREADY_EXISTS_ERROR_CODE = "replenishment.cashback.already_exists.error"

        const val ALREADY_EXISTS_INVEST_BOX_ERROR_CODE =
            "replenishment.brasavo.cashback.already_exists.error"
    }
}
