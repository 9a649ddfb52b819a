/*
 * Keeps two offer counts as read-only state flows, filled from the repository, with any failed
 * call turned into 0 or null.
 */
package pelridor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.pelridor.domain.interactor.PelriDorInteractor
import ru.telvoro.pelridor.domain.repo.PelriDorRepo

class PelriDorInteractorImpl(
    private val repo: PelriDorRepo
) : PelriDorInteractor {

    private val newCountFlow = MutableStateFlow(0)
    private val allCountFlow = MutableStateFlow<Int?>(null)

    override fun countFlow(): StateFlow<Int> = newCountFlow.asStateFlow()
    override fun countState(): StateFlow<Int?> = allCountFlow.asStateFlow()

    /**
     * Feeds the flow returned by countFlow; a failing repo.refreshCount stores 0.
     */
    override suspend fun fetchCount() {
        val newOffersCount = runCatching { repo.refreshCount() }
            .getOrDefault(0)
        newCountFlow.value = newOffersCount
    }

    /**
     * Sets the countState flow from repo.fetch and returns its newOffersCount; on failure the flow
     * becomes null and 0 is returned.
     */
    override suspend fun refreshCount(): Int {
        val newOffersCount = runCatching { repo.fetch() }
            .getOrNull()
        allCountFlow.value = newOffersCount?.allOffersCount
        return newOffersCount?.newOffersCount ?: 0
    }
}
