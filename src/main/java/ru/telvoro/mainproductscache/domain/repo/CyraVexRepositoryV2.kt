/*
 * Declares policies state, a refresh call and a suspending API fetch returning Any?.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface CyraVexRepositoryV2 {
    val policies: MutableStateFlow<*>
    fun refresh()
    suspend fun getPoliciesFromApi(): Any?
}
