/*
 * Exposes a flow of account lists for collectors to observe.
 */
package ru.telvoro.accountclose

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface CacheActions {
    fun getDataFlow(): Flow<List<Account>>
}
