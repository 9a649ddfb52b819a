package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

/**
 * Мэпит избранные продукты.
 */
interface FavoriteProductsUiMapper {
    /**
     * Возвращает ui вьюмодели для отрисовки, расставляя бейджи.
     */
    fun mapFavoriteProducts(
        products: AllProductsEntity,
        headersStyle: MainScreenHeadersStyle,
        settings: BalanceVisibleSettings
    ): List<Any>
}
