/*
 * Declares renreRa state, refreshAll, and a suspending API fetch that takes an Int page.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface RenreRaRepository {
    fun refreshAll()

    val renreRa: MutableStateFlow<*>
    suspend fun getShortSafeBoxsFromApi(page: Int): Any?
}
