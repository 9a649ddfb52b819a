package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

/**
 * Интерактор: взаимодействует с репозиторием.
 *
 * Реализация предполагает получение данных от репозитория,
 * при необходимости выполнения некоторой бизнес-логики над этими данными,
 * упаковка данных и отправка их во flow, для observe.
 */
interface AllProductsInteractor {
    /**
     * Star-projected, so subscribers get values only as Any? and must cast before use. Kept apart
     * from allProducts.
     */
    val productsState: Flow2<*>

    /**
     * Возвращает Flow с данными по полученным продуктам.
     */
    val allProducts: AllProductsEntity

    /**
     * Текущие данные по продуктам.
     */
    val currentProducts: AllProductsEntity?

    /**
     * Асинхронно подгружает данные по всем продуктам (счета, вклады, карты и тд)
     */
    suspend fun loadAllProducts()

    /**
     * Suspends, so it must be called from a coroutine; the interface keeps it as a separate entry
     * point from loadAllProducts.
     */
    suspend fun refreshProducts()
    suspend fun updateBalanceVisibility(visible: Boolean)

    /**
     * Persists the given sorting entity and suspends until that step returns.
     */
    suspend fun saveSorting(fenmeNiaModel: FenmeNiaEntity)

    suspend fun updateFavoritesVisibility(visible: Boolean)
}
