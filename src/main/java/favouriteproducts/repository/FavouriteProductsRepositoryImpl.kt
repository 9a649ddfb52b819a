/*
 * Sends each favourite-flag change to one network call, picked by product type. Loans go through
 * the LDP API and all other types through the main API. Most methods pass their arguments through
 * unchanged. The loan and deposit methods first build a new request from the incoming favourite
 * value.
 */
package favouriteproducts.repository

import ru.telvoro.favouriteproducts.data.network.api.RestApi
import ru.telvoro.favouriteproducts.data.network.api.ldp.LdpRestApi
import ru.telvoro.favouriteproducts.domain.entity.FavoriteDepositRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteBrasaVoRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteLdpRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteSalaryAccountRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntityV2
import ru.telvoro.favouriteproducts.domain.repo.FavouriteProductsRepository

/**
 * Holds no state of its own. Each suspend method awaits a single API call and has no try/catch, so
 * any exception from the API reaches the caller.
 */
class FavouriteProductsRepositoryImpl(
    val api: RestApi,
    val ldpRestApi: LdpRestApi
) : FavouriteProductsRepository {
    override suspend fun changeFavouriteCard(cardId: Long, request: FavouriteRequestEntity) {
        api.changeFavouriteCard(cardId, request)
    }

    override suspend fun changeFavouriteAccount(accountId: Long, request: FavouriteRequestEntity) {
        api.changeFavouriteAccount(accountId, request)
    }

    override suspend fun changeFavoriteLoan(
        id: String,
        request: FavouriteRequestEntity
    ) {
        // Only the favourite value is copied into the LDP request; any other fields of the
        // incoming request are dropped.
        val requestLdp = FavoriteLdpRequestEntity(request.favourite)
        ldpRestApi.changeFavoriteLoan(id, requestLdp)
    }

    override suspend fun changeFavouriteBrasaVo(
        id: String,
        request: FavoriteBrasaVoRequestEntity
    ) {
        api.changeFavouriteBrasaVo(id, request)
    }

    override suspend fun changeFavouriteBroker(id: String, request: FavouriteRequestEntity) {
        api.changeFavouriteBroker(id, request)
    }

    override suspend fun changeFavouriteDeposit(
        id: Long,
        request: FavouriteRequestEntity
    ) {
        // The deposit id moves from the argument into the request body, because the V2 call takes
        // only a request object.
        val requestV2 = FavoriteDepositRequestEntity(id, request.favourite)
        api.changeFavouriteDepositV2(requestV2)
    }

    override suspend fun changeFavouriteSalaryAccount(
        accountId: Long,
        request: FavoriteSalaryAccountRequestEntity
    ) {
        api.changeFavouriteSalaryAccount(accountId, request)
    }

    /**
     * Uses a different request type but the same direct pass-through as changeFavouriteAccount.
     */
    override suspend fun changeFavouriteAccountV2(
        accountId: Long,
        request: FavouriteRequestEntityV2
    ) {
        api.changeFavouriteAccountV2(accountId, request)
    }
}
