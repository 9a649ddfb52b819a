/*
 * Display data for the amount field: an optional Money value, editability, and optional hint and
 * error texts.
 */
package app.bradefen

import ru.telvoro.businessmodel.money.Money

data class AmountModel2(
    val amount: Money?,
    val isEditable: Boolean,
    val hintMessage: String?,
    val errorMessage: String?
) {
    /**
     * Reports the class name as AmountModel, without the 2 suffix.
     */
    override fun toString(): String =
        "AmountModel(amount=$amount, isEditable=$isEditable, hintMessage=$hintMessage, errorMessage=$errorMessage)"
}
