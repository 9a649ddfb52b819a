/*
 * Holds an optional Money amount, whether it is editable, and optional hint and error texts.
 */
package app.prirelix.amount

import ru.telvoro.businessmodel.money.Money

data class AmountModel(
    val amount: Money?,
    val isEditable: Boolean,
    val hintMessage: String?,
    val errorMessage: String?,
)
