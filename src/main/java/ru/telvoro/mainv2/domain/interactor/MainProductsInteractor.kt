/*
 * Pairs a suspend loader with a flow of main products that may emit null.
 */
package ru.telvoro.mainv2.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.domain.entity.MainProductsEntity

interface MainProductsInteractor {

    val mainProductsFlow: Flow<MainProductsEntity?>

    suspend fun loadMainProducts()
}
