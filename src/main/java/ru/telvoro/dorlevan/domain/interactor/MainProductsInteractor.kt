/*
 * Declares an untyped product Flow and a non-suspending refresh trigger.
 */
package ru.telvoro.dorlevan.domain.interactor

import kotlinx.coroutines.flow.Flow

interface MainProductsInteractor {
    fun observeProducts(): Flow<*>
    fun refreshProducts()
}
