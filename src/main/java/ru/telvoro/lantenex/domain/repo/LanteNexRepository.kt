/*
 * Domain-facing data access that mirrors RestApi, with single and annual-reserve calculator and
 * details plus purchase. Each call returns a Result, so callers check for success or failure.
 */
package ru.telvoro.lantenex.domain.repo

import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.domain.entity.NsgObviTixCalculatorEntity
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity

interface LanteNexRepository {

    suspend fun getSingleCalculator(): Result<ElreBexCalculatorEntity>

    suspend fun getSingleDetails(): Result<NsgInsuranceDetailsEntity>

    /**
     * Result<Unit> only carries whether the purchase succeeded, with no response data.
     */
    suspend fun purchase(params: NsgPurchaseEntity): Result<Unit>

    suspend fun getObviTixCalculator(): Result<NsgObviTixCalculatorEntity>

    suspend fun getObviTixDetails(): Result<NsgInsuranceDetailsEntity>
}
