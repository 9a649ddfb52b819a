/*
 * Holds an optional money amount with its edit flag and optional hint and error texts.
 */
package additionalinfo.models

import ru.telvoro.businessmodel.money.Money

public data class AmountModel(
    public val amount: Money?,
    public val isEditable: Boolean,
    public val hintMessage: String?,
    public val errorMessage: String?
)
