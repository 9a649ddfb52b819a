/*
 * Passes card fetching and blocking through to the repository, while observing a card reads paged
 * products from the cache actions instead.
 */
package sollevo

import ru.telvoro.calviria.MainProductsCacheActions
import ru.telvoro.calviria.domain.interactor.CalviRiaInteractor
import ru.telvoro.calviria.domain.repo.CalviRiaRepository

internal class CalviRiaInteractorImpl(
    private val cacheActions: MainProductsCacheActions,
    private val repository: CalviRiaRepository,
) : CalviRiaInteractor {

    override suspend fun fetchCard(cardId: String) = repository.fetchCard(cardId)

    /**
     * Any value the repository returns is discarded.
     */
    override suspend fun blockCard(cardId: String) {
        repository.blockCard(cardId)
    }

    override fun observeCard(cardId: String) = cacheActions.getPagedProducts(cardId)
}
