/*
 * One payment row: the account action, plus the icon resource and name shown for it.
 */
package ui.accountpayments

import ru.telvoro.brimemex.domain.entity.AccountActionEntity

data class PaymentModel(
    val action: AccountActionEntity,
    val iconRes: Int,
    val name: String
)
