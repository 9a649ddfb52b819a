/*
 * Relays authentication events from senders to collectors through one shared flow, without
 * suspending the sender.
 */
package app.mapping2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.businessmodel.authentication.AuthEvent
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider

@Suppress("MagicNumber")
class AuthEventsFlowProvider : AuthEventsProvider {

    /**
     * With no replay and one extra buffer slot, tryEmit always succeeds. When a slow collector
     * leaves the slot full, the oldest buffered event is dropped, and events sent while nobody
     * collects are lost.
     */
    private val events: MutableSharedFlow<AuthEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun sendAuthEvent(event: AuthEvent) {
        events.tryEmit(event)
    }

    override fun get(): SharedFlow<AuthEvent> {
        // Returns a read-only view, so collectors cannot emit.
        return events.asSharedFlow()
    }
}
