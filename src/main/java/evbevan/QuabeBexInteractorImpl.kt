/*
 * Passes offer requests straight to the repository and keeps the promo rules in a one-slot
 * replaying shared flow, so the rules are fetched once and later collectors get the last emitted
 * list.
 */
package evbevan

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.quabebex.domain.interactor.QuabeBexInteractor
import ru.telvoro.quabebex.domain.repo.QuabeBexRepository

class QuabeBexInteractorImpl(
    private val quabeBexRepository: QuabeBexRepository
) : QuabeBexInteractor {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and each new value replaces the old one;
     * the nullable type lets a null result still fill the cache.
     */
    private val cashbackFlow = MutableSharedFlow<List<*>?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun loadOffer(offerId: String) =
        quabeBexRepository.fetchOffer(offerId)

    // Loads only while nothing has been emitted yet; later calls reuse the replayed value.
    override suspend fun loadCashbackInfo(): Flow<List<*>?> {
        // A null result still counts as emitted and is not fetched again, while a throwing fetch
        // emits nothing, so the next call retries.
        if (cashbackFlow.replayCache.isEmpty()) {
            loadAndEmit()
        }
        return cashbackFlow.asSharedFlow()
    }

    /**
     * Calling this again replaces the replayed value, and current collectors receive it too.
     */
    suspend fun loadAndEmit() {
        val result = quabeBexRepository.fetchPromoRules()
        cashbackFlow.emit(result)
    }

}
