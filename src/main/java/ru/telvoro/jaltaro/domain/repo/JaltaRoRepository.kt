/*
 * Repository contract with two suspend calls: fetch a possibility envelope by id, and give a
 * yes/no check for an accrual.
 */
package ru.telvoro.jaltaro.domain.repo

import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.jaltaro.domain.entity.DrC2GPossibilityEntity

interface JaltaRoRepository {
    suspend fun fetchPossibility(id: String): DrC2GPossibilityEntity
    suspend fun checkPossibility(accrual: AccrualModel): Boolean
}
