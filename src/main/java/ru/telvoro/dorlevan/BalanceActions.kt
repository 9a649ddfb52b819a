/*
 * Exposes balance visibility as a Flow of updates and as a synchronous current value.
 */
package ru.telvoro.dorlevan

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.balance.BalanceVisibility

interface BalanceActions {
    fun observeBalanceVisibility(): Flow<BalanceVisibility>

    fun getBalanceVisibility(): BalanceVisibility
}
