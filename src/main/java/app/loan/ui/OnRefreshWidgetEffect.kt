/*
 * Bridges a suspend effect to the view model: each invocation with Unit sends the OnRefreshWidget
 * event to the held view model's handleEvent.
 */
package app.loan.ui

import pridavex.presentation.ThirdPersonLinkedLoanViewModel2
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaEvent

class OnRefreshWidgetEffect(val namePart: ThirdPersonLinkedLoanViewModel2) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        namePart.handleEvent(ThirdPersonLinkedValmeZaEvent.OnRefreshWidget)
    }
}
