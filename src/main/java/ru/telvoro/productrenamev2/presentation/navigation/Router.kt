/*
 * Declares navigation: opening the rename flow for a ProductToRenameEntity, and going back.
 */
package ru.telvoro.productrenamev2.presentation.navigation

import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity

/**
 * Интерфейс навигации.
 */
interface Router {

    fun navigateToRename(
        productToRenameEntity: ProductToRenameEntity
    )

    fun navigateBack()
}
