/*
 * Declares loading products and observing their state as a shared flow of strings.
 */
package ru.telvoro.velvitia.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface BeltaTixInteractor {
    fun getProductsState(): SharedFlow<String>
    suspend fun loadProducts(): Any?
}
