/*
 * Declares suspending calls that set a favorite flag, either alone or keyed by bank system number,
 * id, code or IBAN. Five of them return a Boolean and three return nothing, so callers of those
 * three get no outcome back.
 */
package ru.telvoro.mainproductscache

internal interface FavoritesProductsActions {
    suspend fun saveFavorites(isFavoritesProducts: Boolean): Boolean
    suspend fun setFavoriteFlag(bankSystemNumber: String, isFavoritesProducts: Boolean): Boolean
    suspend fun updateFavoriteStatus(bankSystemNumber: String, isFavoritesProducts: Boolean): Boolean
    suspend fun updateFavoriteById(id: Long, isFavoritesProducts: Boolean): Boolean
    /**
     * Returns Unit, unlike updateFavoriteById and markFavoriteProduct, which take the same
     * arguments and return a Boolean.
     */
    suspend fun toggleFavoriteProduct(id: Long, isFavoritesProducts: Boolean)
    suspend fun setFavoriteByCode(code: String, isFavoritesProducts: Boolean)
    suspend fun setFavoriteByIban(iban: String, isFavoritesProducts: Boolean)
    suspend fun markFavoriteProduct(id: Long, isFavoritesProducts: Boolean): Boolean
}
