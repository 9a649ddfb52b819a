/*
 * Reacts to any RmException the same way: it ignores the exception and passes the generic snackbar
 * error string to the presenter's router.openCalendar.
 */
package mortgage.viewmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer(
    private val presenter: MortgageElaborationViewModel
) : ConsumerForAll {
    override fun consume(ex: RmException) {
        with(presenter) {
            router.openCalendar(resourceManager.getString(SybeZaStringIds.sybeza_snackbar_error))
        }
    }
}
