/*
 * Labels an account by name, or subtype when blank, plus maskedCbaNew.
 */
@file:JvmName("AccountLabels")

package app.accounts

import ru.telvoro.businessmodel.account.Account

fun Account.displayName(): String {
    val base = name.ifBlank { subtype }
    return "$base $maskedCbaNew"
}
