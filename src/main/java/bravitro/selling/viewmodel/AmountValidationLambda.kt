/*
 * Validates the entered amount, then either starts the selling possibility check or clears the
 * input and shows a dialog that touching outside cannot dismiss.
 */
package bravitro.selling.viewmodel

import app.bravitro.BraviTroStrings

internal class AmountValidationLambda(
    private val owner: SellingViewModel
) {
    suspend fun execute() {
        val amount = owner.amountInputActions.amount
        if (!owner.amountInputActions.isAmountValid()) {
            owner.amountInputActions.clearAmount()
            owner.router.showDialog(
                text = owner.resourceManager.getString(BraviTroStrings.digital_ruble_selling_notification_amount_message),
                cancelOnTouchOutside = false
            )
        } else {
            owner.checkSellingPossibility(amount)
        }
    }
}
