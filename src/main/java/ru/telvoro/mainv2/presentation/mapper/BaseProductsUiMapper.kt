package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings

/**
 * Обеспечивает трансформацию бизнес модели продукта во вью модель,
 * обеспечивает обработку доступности продукта.
 */
interface BaseProductsUiMapper {
    /**
     * Применяет конвертацию к списку продуктов.
     * @param products список продуктов
     * @param visible флаг для баланса
     * @param settings настройки видимости баланса
     * @return список продуктов во view
     */
    fun mapProducts(
        products: AllProductsEntity,
        visible: Boolean,
        settings: BalanceVisibleSettings,
    ): List<Any>
}
