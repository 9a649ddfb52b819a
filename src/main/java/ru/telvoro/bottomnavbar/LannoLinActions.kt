/*
 * Contract with one suspending call that loads the accruals count.
 */
package ru.telvoro.bottomnavbar

interface LannoLinActions {
    suspend fun loadAccrualsCount()
}
