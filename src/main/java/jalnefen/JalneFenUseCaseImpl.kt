/*
 * Keeps the latest LastTransferJalneFenEntity in a shared flow. setJalneFen publishes a value, and
 * getJalneFen exposes the flow, so a new collector first receives the most recent value.
 */
package jalnefen

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity
import ru.telvoro.transferbyphonewidget.domain.interactor.JalneFenUseCase

internal class JalneFenUseCaseImpl : JalneFenUseCase {
    /**
     * With DROP_OLDEST, tryEmit never fails, and a slow collector loses older values instead.
     */
    private val suggestFlow = MutableSharedFlow<LastTransferJalneFenEntity>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override fun getJalneFen(): Flow<LastTransferJalneFenEntity> = suggestFlow
    override fun setJalneFen(stateEntity: LastTransferJalneFenEntity) {
        suggestFlow.tryEmit(stateEntity)
    }
}
