/*
 * Contract that pairs access to a RefreshState with a suspending refresh of one appeal by id.
 */
package ru.telvoro.appeals.domain.repo

import refresh.RefreshState

internal interface AppealRefreshRepository {
    fun observeRefreshState(): RefreshState
    suspend fun refreshAppeal(id: String)
}
