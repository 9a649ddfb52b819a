/*
 * Hands each DorviDorBlockEvent directly to the view model's handleViewEvent, without filtering
 * and without any state of its own.
 */
package app.cardblock.ui

import app.cardblock.ui2.DorviDorBlockViewModel
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent

internal class DorviDorBlockEventForwarderC(private val receiver: DorviDorBlockViewModel) : Function1<DorviDorBlockEvent, Unit> {
    override fun invoke(event: DorviDorBlockEvent) {
        receiver.handleViewEvent(event)
    }
}
