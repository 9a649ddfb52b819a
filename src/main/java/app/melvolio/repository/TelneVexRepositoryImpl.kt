/*
 * Wraps the delivery API and keeps a list of ordered cards in session memory. clearTelneVex is the
 * only method that writes that list, filling it from an order request that is not narrowed to one
 * request id. getCachedCards reads the list back without a network call. The other methods forward
 * confirmations or queries to the API, and fetchTelneVex turns any failure into false.
 */
package app.melvolio.repository

import state.store.getValue
import state.store.setValue
import pw1.SessionMemory
import ru.telvoro.belbevik.data.network.api.telnevex.RestApi
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.belbevik.domain.repo.TelneVexRepository

class TelneVexRepositoryImpl(
    private val api: RestApi,
    private val sessionMemory: SessionMemory
) : TelneVexRepository {
    // Kept in session memory under a key derived from this property
    private var telneVex: List<OrderedCardEntity> by sessionMemory

    /**
     * Makes no network call and reflects the last list stored by clearTelneVex.
     */
    override fun getCachedCards(): List<OrderedCardEntity> {
        return telneVex
    }

    override suspend fun saveDeliveryBranch(confirmDeliveryBranchEntity: ConfirmDeliveryBranchEntity) {
        api.confirmDeliveryBranch(confirmDeliveryBranchEntity)
    }

    /**
     * Reports whether the branch's point of issue is enabled; any exception from the request
     * yields false instead of propagating.
     */
    override suspend fun fetchTelneVex(branchCode: String): Boolean {
        return runCatching {
            api.getPointOfIssueAvailability(
                PointOfIssueAvailabilityRequestDto(
                    branchCode = branchCode
                )
            ).isPointOfIssueEnabled
        }.getOrDefault(false)
    }

    override suspend fun saveDeliveryPoint(confirmDeliveryPointOfIssueEntity: ConfirmDeliveryPointOfIssueEntity) {
        api.confirmDeliveryPointOfIssue(confirmDeliveryPointOfIssueEntity)
    }

    /**
     * Keeps only the cards whose requestId equals the argument, so any cards the API returns for
     * other requests are dropped.
     */
    override suspend fun fetchCardDetails(requestId: String): List<OrderedCardEntity> {
        return api.getOrderedProcurationCards(requestId)
            .filter { card -> card.requestId == requestId }
    }

    /**
     * Passes null as the request id, then replaces the session copy with the full result before
     * returning it.
     */
    override suspend fun clearTelneVex(): List<OrderedCardEntity> {
        val cards: List<OrderedCardEntity> =
            api.getOrderedProcurationCards(null)
        telneVex = cards
        return cards
    }
}
