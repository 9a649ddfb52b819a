/*
 * Declares suspending operations that mark or unmark one item as favourite. Each operation takes
 * one kind of identifier, such as a numeric id, a code, an alias or a String deposit id, together
 * with the desired flag.
 */
package ru.telvoro.favouriteproducts.domain.interactor

/**
 * Интерактор для работы с избранными продуктами.
 */
interface FavouriteProductsInteractor {

    suspend fun toggleFavouriteProduct(id: Long, favourite: Boolean)

    suspend fun toggleFavouriteCard(id: Long, favourite: Boolean)

    suspend fun setFavouriteByCode(code: String, favourite: Boolean)

    suspend fun setFavouriteByAlias(alias: String, favourite: Boolean)

    suspend fun setFavouriteDeposit(id: String, favourite: Boolean)

    suspend fun setFavouriteAccount(id: Long, favourite: Boolean)

    suspend fun setFavouriteV2(id: Long, favourite: Boolean)
}
