/*
 * Maps an RmException to an operators state update chosen by mode. Mode 0 and the fallback apply
 * fixed SimpleStateReducer codes. Mode 1 shows an error text and starts a single operators reload.
 * Failures of that reload go to a mode 2 consumer, which only applies a reducer and starts
 * nothing, so a failing reload is not retried again.
 */
package app.prideno.statemutators

import errors.OperatorErrorText
import app.zalmelor.PrideNoStrings
import reducers.SimpleStateReducer
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.prideno.domain.exception.MobileProviderNotPaidException

internal class ErrorResultConsumer(
    private val model: ContactsOperatorsViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            0 -> model.applyOperatorsUpdate(SimpleStateReducer(26))
            1 -> {
                // A MobileProviderNotPaidException gets the not-paid message; every other
                // RmException gets the not-found message.
                val text = if (e is MobileProviderNotPaidException) {
                    PrideNoStrings.payment_mobile_operator_not_paid_error
                } else {
                    PrideNoStrings.payment_mobile_operators_not_found
                }
                model.applyOperatorsUpdate(OperatorErrorText(text, 20))
                // The reload is unforced and auto-selects no number.
                model.launchCoroutine(ErrorResultConsumer(model, 2)) {
                    OperatorsLoadCoroutine(model, forced = false, autoSelectNumber = null).invoke()
                }
            }

            else -> model.applyOperatorsUpdate(SimpleStateReducer(25))
        }
    }
}
