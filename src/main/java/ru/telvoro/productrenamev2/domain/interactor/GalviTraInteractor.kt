/*
 * Declares the rename use case: a state stream, a suspending product observation, and a suspending
 * rename call.
 */
package ru.telvoro.productrenamev2.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity

interface GalviTraInteractor {

    fun observeState(): IndexedFlow

    suspend fun observeProduct(id: Long)

    /** Запускает переименование продукта */
    suspend fun renameProduct(productId: ProductToRenameEntity, productName: String)
}
