package ru.telvoro.jalnorix.domain.repo

import app.flow.b2_2

import ru.telvoro.jalnorix.domain.entity.RefreshRequisitesEntity
import ru.telvoro.jalnorix.domain.entity.RequisiteType

interface RefreshRequisitesRepository {

    /**
     * Returns null when no entity is stored for that requisite type.
     */
    fun getRequisite(requisiteType: RequisiteType): RefreshRequisitesEntity?

    fun saveRequisite(requisiteType: RequisiteType, entity: RefreshRequisitesEntity)

    fun getRequisites(): Map<RequisiteType, RefreshRequisitesEntity>

    /**
     * Unlike getRequisites, values in the observed map may be null.
     */
    fun observeRequisites(): b2_2<Map<RequisiteType, RefreshRequisitesEntity?>>
}
