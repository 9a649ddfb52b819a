/*
 * An account payments event that carries the account action the user picked.
 */
package ui.accountpayments

import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsEvent

internal class AccountActionPaymentsEvent(
    val item: AccountActionEntity
) : AccountPaymentsEvent
