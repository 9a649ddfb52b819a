/*
 * Domain entity pairing an account result with an account-close status result, each held as a
 * SimpleLce.
 */
package ru.telvoro.ralbevan.domain.entity

import gartero.ui.util.ResultHolder
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class RalbeVanEntity(
    val accountLce: SimpleLce<Account> = ResultHolder(Result.success(null)),
    val closeStatusLce: SimpleLce<AccountCloseStatus?> = ResultHolder(Result.success(null))
)
