/*
 * Relays delete request ids from deleteRequest callers to observers of observeDeleteResult through
 * one shared flow; no deletion work is done here.
 */
package app.feature.ur2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.mirovan.domain.interactor.DeleteRequestUseCase

class DeleteRequestUseCaseImpl : DeleteRequestUseCase {
    /**
     * With replay 1 and DROP_OLDEST, only the latest id is kept, so tryEmit never suspends and a
     * late subscriber still receives the last id.
     */
    private val deleteRequests = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun deleteRequest(id: String) {
        deleteRequests.tryEmit(id)
    }

    override fun observeDeleteResult(): SharedFlow<String> = deleteRequests.asSharedFlow()
}
