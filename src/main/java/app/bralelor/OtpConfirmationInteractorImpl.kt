/*
 * Exposes a read-only stream of Unit confirmation events backed by a shared flow.
 */
package app.bralelor

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.Flow2
import app.flow.FlowUtils
import continuations.BraleLorRepositoryImpl
import ru.telvoro.bralelor.domain.interactor.OtpConfirmationInteractor

class OtpConfirmationInteractorImpl(
    repository: BraleLorRepositoryImpl,
) : OtpConfirmationInteractor {
    /**
     * One extra slot with DROP_OLDEST means emits never suspend; a lagging collector sees only the
     * latest pending event.
     */
    private val eventFlow =
        FlowUtils.mutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override fun confirmations(): Flow2<Unit> = FlowUtils.asSharedFlow(eventFlow)
}
