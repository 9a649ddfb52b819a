/*
 * Handles back clicks on the benefits screen by asking the router to open the installment info
 * screen; perform casts every event to BenefitsEvent, so any other CoreViewEvent type throws
 * ClassCastException.
 */
package qualetra.calculation

import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsEvent
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BenefitsBackHandler(
    internal val router: Router,
) : BaseViewModel() {

    override fun perform(viewEvent: CoreViewEvent) {
        when (viewEvent as BenefitsEvent) {
            is BenefitsEvent.OnBackClick -> router.openInstallmentInfo()
        }
    }
}
