package ru.telvoro.mainv2.presentation.navigation

import app.mainscreen2.ScreenRoute
import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * openProduct suspends, so it must be called from a coroutine; showStatus does not.
 */
interface ProductRouter {
    /**
     * Открыть продукт
     *
     * @param productId идентификатор продукта
     * @param screenRoute hub экран при работе с виджетами
     */
    suspend fun openProduct(productId: ProductId, screenRoute: ScreenRoute)

    /**
     * Показать статус продукта
     *
     * @param statusData данные статуса
     */
    fun showStatus(statusData: ProductId.StatusData)
}
