/*
 * Filters, labels and locates accounts in a list, falling back to index 0, null or the ruble
 * symbol when data is missing.
 */
package solmemex

import app.common.ui.ScreenHelpers
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal fun List<Account>.filterRubAccounts(): ArrayList<Account> = filterTo(ArrayList()) { Currency.Factory.isRub(it.currency?.id) }

internal fun Account?.getCurrencySymbolOrDefault(): String {
    return this?.currency?.symbol ?: Currency.Name.RUB.symbol
}

internal fun Account.describeAccount(resourceManager: ResourceManager) =
    ScreenHelpers.buildAccountName(this, resourceManager::getString, resourceManager::getString) +
        ", " + ScreenHelpers.getAccountCardLabel(this)

/**
 * A null id or no match gives 0, so an empty list also yields 0, which is not a valid index.
 */
internal fun List<Account>.indexOfAccount(accountId: Long?): Int =
    indexOfFirst { accountId != null && it.id == accountId }.let {
        if (it in indices) {
            it
        } else {
            0
        }
    }

/**
 * Same search, but a miss gives null: id 7 in accounts with ids [3, 5] returns null.
 */
internal fun List<Account>.indexOfAccountOrNull(accountId: Long?): Int? =
    indexOfFirst { accountId != null && it.id == accountId }.let {
        if (it in indices) {
            it
        } else {
            null
        }
    }

/**
 * Prefers the next index, then the previous: for size 3, index 2 gives 1 and index 0 gives 1; a
 * one-item list returns index itself.
 */
internal fun List<Account>.adjacentIndex(index: Int) =
    if ((index + 1) in indices) index + 1 else if ((index - 1) in indices) index - 1 else index
