/*
 * Forwards each dialog action into a single shared event flow, exposed as dialogFlow, so
 * collectors receive actions passed to handleAction. Sending never suspends.
 */
package app.autotransfer.interactor

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.MutableEventFlow
import ru.telvoro.daldevan.domain.entity.OrderDialogAction
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor

class OrderBottomDialogInteractorImpl : OrderBottomDialogInteractor {

    private val actionChannel = MutableEventFlow<OrderDialogAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun handleAction(action: OrderDialogAction) {
        // The result of tryEmit is ignored. With one buffer slot and DROP_OLDEST, a newer action
        // pushes out an older undelivered one.
        actionChannel.tryEmit(action)
    }

    override val dialogFlow get() = actionChannel
}
