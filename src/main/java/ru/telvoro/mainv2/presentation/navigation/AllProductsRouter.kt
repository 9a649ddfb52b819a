package ru.telvoro.mainv2.presentation.navigation

/**
 * Single entry point for opening the full product list.
 */
interface AllProductsRouter {
    /**
     * Открыть экран полного списка продуктов
     */
    fun openAllProducts()
}
