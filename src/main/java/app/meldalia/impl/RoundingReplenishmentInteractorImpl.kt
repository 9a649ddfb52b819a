/*
 * Passes rounding replenishment calls through to the repository. The two save calls and the
 * activate call route any thrown error through processSaveError. That method rethrows the error
 * unchanged, or as ExistActivatedReplenishmentError for the duplicate-rounding code. The Json
 * instance is used only to decode that error's details.
 */
package app.meldalia.impl

import errors.serialization.ErrorInfo
import ru.telvoro.meldalia.domain.entity.ReplenishmentSuccessEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.meldalia.domain.interactor.RoundingReplenishmentInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.infrastructure.exception.ExistActivatedReplenishmentError
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import kotlinx.serialization.json.Json
import serialization3.jsonString

class RoundingReplenishmentInteractorImpl(
    private val repo: MeldaLiaRepository,
    private val kotlinXSerialization: Json
) : RoundingReplenishmentInteractor {
    override suspend fun fetchRoundingSettings(id: Long?) = repo.deleteReplenishment(id = id)

    /**
     * The catch branch never returns normally, because processSaveError returns Nothing, so the
     * expression keeps the type ReplenishmentSuccessEntity.
     */
    override suspend fun saveRounding(roundingEntity: RoundingReplenishmentSaveRequestEntity): ReplenishmentSuccessEntity = try {
        repo.saveRounding(roundingEntity)
    } catch (e: Throwable) {
        processSaveError(e)
    }

    override suspend fun deleteRounding(id: Long?) = repo.getReplenishmentSettings(id = id)

    override suspend fun saveRoundingReplenishment(roundingEntity: RoundingReplenishmentSaveRequestEntity): ReplenishmentSuccessEntity = try {
        repo.persistRoundingReplenishment(roundingEntity)
    } catch (e: Throwable) {
        processSaveError(e)
    }

    /**
     * Returns Unit on success, and failures leave only as exceptions thrown by processSaveError.
     */
    override suspend fun updateRounding(id: Long, entity: ActiveRoundingReplenishmentRequestEntity) {
        try {
            repo.activateRounding(id = id, request = entity)
        } catch (e: Throwable) {
            processSaveError(e)
        }
    }

    // Turns the "already exists" validation error into ExistActivatedReplenishmentError;
    // if its error info can't be read, the original exception is rethrown.
    fun processSaveError(throwable: Throwable): Nothing {
        // Any other exception type, or a validation error carrying a different code, is rethrown
        // as is.
        if (throwable !is ServerValidationException || throwable.errorCode != "replenishment.rounding.already_exists.error") throw throwable
        // A missing "errorInfo" entry fails requireNotNull inside this try, so it takes the same
        // fallback as a decoding failure.
        val error: RmException = try {
            ExistActivatedReplenishmentError(
                kotlinXSerialization.decodeFromString(
                    ErrorInfo.serializer(),
                    requireNotNull(throwable.errors?.get("errorInfo")?.let { it.jsonString.toString() })
                )
            )
        } catch (e: Exception) {
            // Only Exception is caught, so an Error raised while decoding propagates instead of
            // falling back.
            throwable
        }
        throw error
    }
}
