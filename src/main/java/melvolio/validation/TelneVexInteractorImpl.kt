package melvolio.validation

import ru.telvoro.belbevik.domain.entity.OrderedCardEntity
import ru.telvoro.belbevik.domain.interactor.TelneVexInteractor
import ru.telvoro.belbevik.domain.repo.TelneVexRepository

/**
 * Pure delegation to the repository. getTelneVex only reads the cached list. fetchCardOrders
 * is the suspending call that refreshes it.
 */
class TelneVexInteractorImpl(
    private val repository: TelneVexRepository
) : TelneVexInteractor {

    override suspend fun cancelCardOrder(cardId: String) {
        repository.cancelCardOrder(cardId)
    }

    override fun getTelneVex(): List<OrderedCardEntity> {
        return repository.getCachedCards()
    }

    override suspend fun orderCard(cardId: String) {
        repository.orderCard(cardId)
    }

    override suspend fun fetchCardOrders() {
        repository.refreshCardOrders()
    }
}
