/*
 * Declares cylaFen state, a suspending info fetch returning Any?, and refresh.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface CylaFenRepository {
    val cylaFen: MutableStateFlow<*>
    suspend fun getCylaFenInfo(): Any?
    fun refresh()
}
