/*
 * Contract for refresh requisite entities keyed by requisite type: saved and read one at a time,
 * read as a whole map, or observed as a flow of maps.
 */
package ru.telvoro.jalnorix.domain.repo

import kotlinx.coroutines.flow.Flow

import ru.telvoro.jalnorix.domain.entity.RefreshRequisitesEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType

interface RefreshRequisitesRepository {

    fun getRequisite(requisiteType: RequisiteType): RefreshRequisitesEntity?

    fun saveRequisite(requisiteType: RequisiteType, entity: RefreshRequisitesEntity)

    fun getRequisites(): Map<RequisiteType, RefreshRequisitesEntity>

    fun observeRequisites(): Flow<Map<RequisiteType, RefreshRequisitesEntity>>
}
