/*
 * Runs as a coroutine block on the view model and checks the entered amount before a
 * replenishment. When the input reports no errors, it clears the field and opens the notification
 * amount message. When the interactor rejects the amount, it shows a not-enough error and clears
 * the field. Otherwise it starts the replenishment.
 */
package quasaTia.presentation.viewmodel

import app.telnelin.QuasaTiaStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.quasatia.TorreTecActions

class AmountValidationLambda(
    private val owner: QuasaTiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resourceManager = owner.resourceManager
        val amountInput = owner.amountInputActions
        val amount = amountInput.getAmount()

        if (!amountInput.hasErrors()) {
            amountInput.clearInput()
            owner.router.openUrl(
                resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_notification_amount_message),
                false
            )
            return
        }
        // This is reached only when the input reports errors, and it checks the amount that was
        // read before any branch ran.
        if (!owner.interactor.isAmountValid(amount)) {
            amountInput.showMessage(
                resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_not_enough),
                TorreTecActions.AmountInputActions.AmountFieldState.ERROR
            )
            amountInput.clearInput()
            return
        }
        owner.performReplenish()
    }
}
