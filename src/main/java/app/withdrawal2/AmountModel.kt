/*
 * Amount field state: optional Money value, editability, optional hint and error.
 */
package app.withdrawal2

import ru.telvoro.businessmodel.money.Money

data class AmountModel(
    val amount: Money?,
    val isEditable: Boolean,
    val hintMessage: String?,
    val errorMessage: String?
)
