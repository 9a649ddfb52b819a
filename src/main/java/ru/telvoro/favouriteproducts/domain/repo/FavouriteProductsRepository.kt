/*
 * Declares suspending calls that send a favourite request for one item, keyed by a String code or
 * a Long id. The request type differs between calls: plain, V2, salary-account or BrasaVo.
 */
package ru.telvoro.favouriteproducts.domain.repo

import ru.telvoro.favouriteproducts.domain.entity.FavoriteBrasaVoRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteSalaryAccountRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntityV2

interface FavouriteProductsRepository {

    /**
     * Keyed by a String code, while the account and salary-account calls take a Long id.
     */
    suspend fun setFavouriteDeposit(code: String, request: FavouriteRequestEntity)

    suspend fun setFavouriteAccount(id: Long, request: FavouriteRequestEntity)

    suspend fun setFavouriteSalaryAccount(id: Long, request: FavoriteSalaryAccountRequestEntity)

    suspend fun setFavouriteV2(id: Long, request: FavouriteRequestEntityV2)

    suspend fun setFavouriteByAlias(code: String, request: FavouriteRequestEntity)

    suspend fun setFavouriteBrasaVo(code: String, request: FavoriteBrasaVoRequestEntity)

    suspend fun setFavouriteProduct(id: Long, request: FavouriteRequestEntity)

    suspend fun updateFavouriteProduct(id: Long, request: FavouriteRequestEntity)
}
