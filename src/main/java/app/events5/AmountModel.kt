/*
 * Bundles an optional amount with its editability and optional hint and error texts.
 */
package app.events5

import ru.telvoro.businessmodel.money.Money

data class AmountModel(

    val amount: Money?,

    val isEditable: Boolean,

    val hintMessage: String?,
    val errorMessage: String?
)
