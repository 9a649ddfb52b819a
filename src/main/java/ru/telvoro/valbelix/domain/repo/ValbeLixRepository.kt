/*
 * Declares three suspending data calls for card limits: read the current limit, apply a change,
 * and check a change; each returns Any, so callers get no typed result.
 */
package ru.telvoro.valbelix.domain.repo

import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest

interface ValbeLixRepository {
    suspend fun requestCurrentLimit(currentLimitRequest: CcCurrentLimitRequest): Any
    suspend fun applyLimitChange(operationEntity: ValbeLixOperationEntity): Any
    suspend fun checkLimitChange(checkEntity: ValbeLixCheckEntity): Any
}
