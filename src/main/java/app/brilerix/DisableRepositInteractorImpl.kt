/*
 * Disabling first waits for the repository status fetch, then emits one Unit on a shared flow that
 * observeState exposes.
 */
package app.brilerix

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.gartero.domain.interactor.DisableRepositInteractor
import ru.telvoro.gartero.domain.repo.GarteRoRepository

internal class DisableRepositInteractorImpl(
    private val repository: GarteRoRepository,
) : DisableRepositInteractor {

    /**
     * With no replay, subscribers miss signals sent before they subscribed.
     */
    private val events = MutableSharedFlow<Unit>()

    override suspend fun disable() {
        repository.fetchStatus()
        events.emit(Unit)
    }

    override fun observeState(): MutableSharedFlow<Unit> = events
}
