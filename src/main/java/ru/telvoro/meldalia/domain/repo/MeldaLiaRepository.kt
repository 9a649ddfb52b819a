/*
 * Declares the suspend data-access contract for replenishments: lookups by id or code, creation of
 * cashback, regular, group, rounding and BrasaVo replenishments, activation by id, deactivation
 * and deletion. Every method returns Any?, so callers must cast or check the result themselves.
 * The only method with a body, saveRounding, forwards to persistRoundingReplenishment, so
 * implementers supply the latter and get the former without extra code.
 */
package ru.telvoro.meldalia.domain.repo

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams

interface MeldaLiaRepository {
    /**
     * Takes a nullable id, as getReplenishmentSettings and deleteReplenishment also do, while
     * fetchReplenishmentById and the activate calls require a non-null Long, so implementations
     * must handle a missing id here.
     */
    suspend fun fetchById(id: Long?): Any?
    suspend fun loadByCode(code: String): Any?
    suspend fun removeByCode(code: String): Any?
    suspend fun fetchReplenishmentById(id: Long): Any?

    suspend fun saveParams(meldaLiaParams: MeldaLiaParams, boxWasCreated: Boolean): Any?

    suspend fun saveRounding(entity: RoundingReplenishmentSaveRequestEntity): Any? {
        // Delegates to persistRoundingReplenishment, so overriding that one method changes the
        // behaviour of both.
        return persistRoundingReplenishment(entity)
    }

    /**
     * Creation and activation are separate calls: each activate method takes a replenishment id
     * plus its own request entity type.
     */
    suspend fun createCashbackReplenishment(entity: CreateCashbackReplenishmentRequestEntity): Any?

    suspend fun activateCashback(id: Long, entity: ActiveCashbackReplenishmentRequestEntity): Any?

    suspend fun saveGroupReplenishment(entity: GroupReplenishmentRequestEntity): Any?

    suspend fun getReplenishmentSettings(id: Long?): Any?

    suspend fun deleteReplenishment(id: Long?): Any?

    suspend fun createRegularReplenishment(entity: RegularReplenishmentRequestEntity): Any?

    suspend fun createBrasaVoRegular(entity: BrasaVoRegularReplenishmentRequestEntity): Any?

    suspend fun createBrasaVoCashback(entity: BrasaVoCashbackReplenishmentRequestEntity): Any?

    suspend fun activateRegular(id: Long, entity: ActiveRegularReplenishmentRequestEntity): Any?

    suspend fun activateRounding(id: Long, entity: ActiveRoundingReplenishmentRequestEntity): Any?

    suspend fun deactivateBrasaVo(entity:BrasaVoDeactivateReplenishmentEntity): Any?

    suspend fun persistRoundingReplenishment(entity: RoundingReplenishmentSaveRequestEntity): Any?

}
