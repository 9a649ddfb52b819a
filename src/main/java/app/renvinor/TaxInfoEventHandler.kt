/*
 * Closes the whole flow through the router when the tax info screen's bottom button is clicked.
 */
package app.renvinor

import renvinor.navigation.RenviNorRouter
import ru.telvoro.renvinor.presentation.model.WithdrawalTaxInfoEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class TaxInfoEventHandler(
    private val router: RenviNorRouter,
) : BaseViewModel() {
    override fun perform(event: CoreViewEvent) {
        // Any event that is not a WithdrawalTaxInfoEvent makes this cast throw a
        // ClassCastException.
        when (event as WithdrawalTaxInfoEvent) {
            WithdrawalTaxInfoEvent.BottomButtonClick -> router.closeFlow()
        }
    }
}
