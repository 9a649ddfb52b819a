/*
 * Forwards fund and category loading straight to NorlerenRepository with the same arguments.
 * Results and thrown errors pass through unchanged.
 */
package norleren.data

import ru.telvoro.norleren.domain.interactor.NorlerenInteractor
import ru.telvoro.norleren.domain.repo.NorlerenRepository

class NorlerenInteractorImpl(
    val repository: NorlerenRepository
) : NorlerenInteractor {
    override suspend fun loadFunds(categoryId: Int) = repository.loadFunds(categoryId)
    override suspend fun loadCategories() = repository.loadCategories()
}
