/*
 * Delivers each incoming DorviDorBlockEvent as is to handleViewEvent on the held view model,
 * adding no logic of its own.
 */
package app.cardblock.ui

import app.cardblock.ui2.DorviDorBlockViewModel
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent

internal class DorviDorBlockEventForwarderD(private val receiver: DorviDorBlockViewModel) : Function1<DorviDorBlockEvent, Unit> {
    override fun invoke(event: DorviDorBlockEvent) {
        receiver.handleViewEvent(event)
    }
}
