/*
 * Contract for saving a delivery branch or point of issue, clearing and fetching a list, and
 * fetching one card's details. getCachedCards is the only synchronous read.
 */
package ru.telvoro.belbevik.domain.repo

import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity

/**
 * Репозиторий списка заказанных карт
 * */
interface TelneVexRepository {

    suspend fun saveDeliveryBranch(
        branch: ConfirmDeliveryBranchEntity,
    )

    suspend fun saveDeliveryPoint(
        pointOfIssue: ConfirmDeliveryPointOfIssueEntity,
    )

    suspend fun clearTelneVex()

    fun getCachedCards(): List<String>

    /**
     * Takes an operation status string, the same input type that OperationMapper.toSuccessParams
     * maps.
     */
    suspend fun fetchTelneVex(operationStatus: String)

    suspend fun fetchCardDetails(cardId: String)
}
