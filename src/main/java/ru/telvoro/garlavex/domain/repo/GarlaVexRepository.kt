package ru.telvoro.garlavex.domain.repo

import ru.telvoro.businessmodel.accruals.IdentifierType

/**
 * All results are Any?, so null is an allowed return and callers must cast. loadAccrualById and
 * fetchAccrualById share one signature, so only implementations tell them apart.
 */
interface GarlaVexRepository {

    suspend fun loadAccrualById(accrualId: Long): Any?

    suspend fun fetchAccrualById(accrualId: Long): Any?

    suspend fun fetchAccrualsByIds(ids: List<Long>): Any?

    suspend fun fetchAccrualByUuid(uuid: String): Any?
    /**
     * Получить начисления по идентификатору
     *
     * @param identifierType тип идентификатора
     * @param identifier значение идентификатора, по которому нужно получить данные
     */
    suspend fun fetchAccrualsByIdentifier(
        identifierType: IdentifierType,
        identifier: String
    ): Any?
}
