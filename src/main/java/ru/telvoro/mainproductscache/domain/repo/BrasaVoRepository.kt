/*
 * Declares investBoxes state, refresh, and a suspending lookup by string id; because the
 * MutableStateFlow is star-projected, callers can read its value but cannot assign one.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface BrasaVoRepository {
    val investBoxes: MutableStateFlow<*>
    fun refresh()
    suspend fun getBoxById(id: String): Any?
}
