/*
 * Keeps the last saved tracking cards and statuses in two state flows and exposes them read-only.
 * Both flows start as null, meaning nothing has been saved yet. fetchTrackingCards only calls the
 * network and stores nothing, so callers must pass its result to saveCards.
 */
package app.tracking.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.carddeliverytracking.domain.repo.TrackingRepository

/**
 * Имплементация [TrackingRepository]
 */
internal class TrackingRepositoryImpl(private val restApi: RestApi) :
    TrackingRepository {
    private val statusUpdates = MutableStateFlow<List<TrackingInfoEntity>?>(null)
    private val statuses = MutableStateFlow<List<TrackingStatus?>?>(null)

    override suspend fun saveCards(cards: ArrayList<TrackingInfoEntity>?) {
        statusUpdates.emit(cards)
    }

    override suspend fun fetchTrackingCards() = restApi.getOrderStatuses()

    /**
     * The parameter shadows the cards field of the same name, so this writes only the statuses
     * flow.
     */
    override suspend fun updateStatuses(statusUpdates: List<TrackingStatus?>?) {
        statuses.value = statusUpdates
    }

    override fun getCardsFlow(): StateFlow<List<TrackingInfoEntity>?> = statusUpdates.asStateFlow()
    override fun getStatusesFlow(): StateFlow<List<TrackingStatus?>?> = statuses.asStateFlow()
}
