/*
 * Passes PIN submissions straight to the repository and exposes a shared flow on which reset()
 * signals its subscribers.
 */
package ge1

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.cardpinv2.domain.interactor.CardPinInteractor
import ru.telvoro.cardpinv2.domain.repo.CardPinRepository

internal class CardPinInteractorImpl(
    private val repository: CardPinRepository,
) : CardPinInteractor {

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override suspend fun submitPin(id: Long) {
        repository.savePin(id)
    }

    override suspend fun submitRepeatedPin(
        id: Long,
        pin: String,
    ) = repository.saveRepeatedPin(id, pin)

    override val stateFlow: MutableSharedFlow<Unit>
        get() = events

    override fun reset() {
        // tryEmit never suspends; the one extra buffer slot lets a signal wait for a slow
        // subscriber, and with no subscribers the signal is dropped.
        events.tryEmit(Unit)
    }
}
