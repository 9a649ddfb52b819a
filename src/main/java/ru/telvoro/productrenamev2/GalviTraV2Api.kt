/*
 * Entry contract of the rename feature. Callers can start or dismiss a rename flow for a product,
 * perform the rename as a suspend call that wraps its outcome in a Result, and observe a card as
 * an untyped Flow.
 */
package ru.telvoro.productrenamev2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity
import ru.telvoro.productrenamev2.domain.entity.RenameProductResponseEntity

interface GalviTraV2Api {

    fun startRename(productEntity: ProductToRenameEntity)

    fun dismiss()


    suspend fun renameProduct(
        productEntity: ProductToRenameEntity,
        productName: String,
    ): Result<RenameProductResponseEntity>

    /**
     * The parameter type is the Card variant, so an Account cannot be passed here.
     */
    fun observeLandeNex(card: ProductToRenameEntity.Card): Flow<*>
}
