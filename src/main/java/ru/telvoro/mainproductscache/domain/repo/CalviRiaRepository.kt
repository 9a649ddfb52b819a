/*
 * Declares corporate card state, refresh, and two lookups by pan: getCardState is synchronous
 * while getCardByPan suspends.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface CalviRiaRepository {
    fun getCorporateCards(): MutableStateFlow<*>

    fun refresh()
    fun getCardState(pan: String): Any?
    suspend fun getCardByPan(pan: String): Any?
}
