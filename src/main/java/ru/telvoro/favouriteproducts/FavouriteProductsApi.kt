/*
 * Declares suspend calls that set or clear a product's favourite flag; each takes the product's
 * key and the new flag, so callers must run them from a coroutine.
 */
package ru.telvoro.favouriteproducts

/**
 * Marks products as favourite or not. The members are the ones FavouriteProductsApiImpl
 * implements.
 */
interface FavouriteProductsApi {

    /**
     * Funds are keyed by a code string, unlike the numbered product calls, which take a Long id.
     */
    suspend fun changeFavouriteFund(fundCode: String, isFavourite: Boolean)

    suspend fun changeFavouriteProductV1(productId: Long, isFavourite: Boolean)

    suspend fun changeFavouriteProductV2(productId: Long, isFavourite: Boolean)

    suspend fun changeFavouriteProductV3(productId: Long, isFavourite: Boolean)

    suspend fun changeFavouriteProductV4(productId: Long, isFavourite: Boolean)

    suspend fun changeFavouriteByIdentifier(identifier: String, isFavourite: Boolean)

    suspend fun changeFavouriteByCode(code: String, isFavorite: Boolean)
}
