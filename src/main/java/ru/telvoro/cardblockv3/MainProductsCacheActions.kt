package ru.telvoro.cardblockv3

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {

    fun clear()

    /**
     * The flow's element is nullable, so collectors must handle a missing product.
     */
    fun observeProduct(productId: Long): Flow<ru.telvoro.businessmodel.Product?>

    suspend fun loadProduct(productId: Long): Boolean

}
