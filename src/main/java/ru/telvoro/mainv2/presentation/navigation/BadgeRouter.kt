package ru.telvoro.mainv2.presentation.navigation

import ru.telvoro.mainv2.presentation.model.ProductId

/**
 * The badge goes on the product given by productId.
 */
interface BadgeRouter {
    /**
     * Отобразить бейдж на сигнальном продукте
     * [count] - количество для отображения
     */
    fun showBadge(count: Int, productId: ProductId)
}
