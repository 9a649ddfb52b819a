package ru.telvoro.zenlator.presentation.navigation

import ru.telvoro.zenlator.domain.entity.ProductItemType

interface ProductRouter {
    /**
     * Suspends until opening the product of this type and id has finished.
     */
    suspend fun openProduct(type: ProductItemType, id: String)
}
