/*
 * Domain account model with a number, a BigDecimal balance, a display title and subtitle, and an
 * account type.
 */
package ru.telvoro.cardless.domain.entity

import ru.telvoro.businessmodel.account.AccountType
import java.math.BigDecimal

data class AccountEntity(
    val number: String,
    val amount: BigDecimal,
    val title: String,
    val subtitle: String,
    val type: AccountType
)
