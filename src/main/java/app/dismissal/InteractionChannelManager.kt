/*
 * Passes notification interactions from callers into an event flow that other code in the module
 * can collect. handleInteraction emits through tryEmit, so it never suspends the caller. With
 * DROP_OLDEST overflow, a newer interaction pushes out an older one that has not yet been
 * consumed.
 */
package app.dismissal

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.interaction.InteractionManager

class InteractionChannelManager : InteractionManager {

    internal val interactions: MutableEventFlow<Notification.Interaction> = FlowUtils.createEventFlow(
        0,
        1,
        BufferOverflow.DROP_OLDEST,
    )

    override fun handleInteraction(interaction: Notification.Interaction) {
        interactions.tryEmit(interaction)
    }
}
