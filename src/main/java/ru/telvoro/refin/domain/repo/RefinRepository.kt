/*
 * Declares the suspending contract for refinancing data. One call turns amount, term, rate,
 * product code and payment into a DecisionEntity, and another stores a RefinanceParamsEntity.
 * Every member must run inside a coroutine.
 */
package ru.telvoro.refin.domain.repo

import java.math.BigDecimal

import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity

/**
 * Репозиторий рефинансирования
 */
interface RefinRepository {

    /**
     * Рассчитать рефинансирование
     */
    suspend fun calculateRefinance(
        amount: BigDecimal,
        term: Int,
        rate: BigDecimal,
        productCode: String,
        payment: BigDecimal,
    ): DecisionEntity

    /**
     * Сохранить данные параметров рефинансирования
     */
    suspend fun saveParams(params: RefinanceParamsEntity)

    suspend fun runSuspended()
}
