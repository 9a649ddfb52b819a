/*
 * Turns a product id, code or alias and a boolean into the matching favourite request entity, then
 * hands it to one FavouriteProductsRepository call per method. Only toggleFavouriteProduct
 * branches. It reads the favourite feature flag from ConfigActions on every call, so a flag change
 * applies from the next toggle. Nothing is caught here, so any failure from the repository reaches
 * the suspending caller.
 */
package favourites

import ru.telvoro.favouriteproducts.ConfigActions
import ru.telvoro.favouriteproducts.domain.entity.FavoriteBrasaVoRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteSalaryAccountRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntityV2
import ru.telvoro.favouriteproducts.domain.interactor.FavouriteProductsInteractor
import ru.telvoro.favouriteproducts.domain.repo.FavouriteProductsRepository

class FavouriteProductsInteractorImpl(
    private val favouriteProductsRepository: FavouriteProductsRepository,
    private val configActions: ConfigActions
) : FavouriteProductsInteractor {

    override suspend fun toggleFavouriteProduct(productId: Long, value: Boolean) {
        // With the flag on, this uses the V2 entity and setProductFavouriteV2; with it off,
        // FavouriteRequestEntity and setProductFavourite. Exactly one repository call is made
        // either way.
        if (configActions.isFavouriteEnabled()) {
            val request = FavouriteRequestEntityV2(value)
            favouriteProductsRepository.setProductFavouriteV2(productId, request)
        } else {
            val request = FavouriteRequestEntity(value)
            favouriteProductsRepository.setProductFavourite(productId, request)
        }
    }

    override suspend fun toggleFavouriteCard(productId: Long, value: Boolean) {
        // Cards go through the salary-account request entity and repository method, keyed by a
        // numeric id.
        val request = FavoriteSalaryAccountRequestEntity(value)
        favouriteProductsRepository.setFavouriteSalaryAccount(productId, request)
    }

    override suspend fun setFavouriteByCode(productId: String, value: Boolean) {
        val request = FavoriteBrasaVoRequestEntity(value)
        favouriteProductsRepository.setFavouriteBrasaVo(productId, request)
    }

    override suspend fun setFavouriteByAlias(accountAlias: String, value: Boolean) {
        val request = FavouriteRequestEntity(value)
        favouriteProductsRepository.setFavouriteByAlias(accountAlias, request)
    }

    override suspend fun setFavouriteDeposit(productId: String, value: Boolean) {
        val request = FavouriteRequestEntity(value)
        favouriteProductsRepository.setFavouriteDeposit(productId, request)
    }

    override suspend fun setFavouriteAccount(
        productId: Long,
        value: Boolean
    ) {
        val request = FavouriteRequestEntity(value)
        favouriteProductsRepository.setFavouriteAccount(productId, request)
    }

    override suspend fun setFavouriteV2(
        productId: Long,
        value: Boolean
    ) {
        // This uses the plain FavouriteRequestEntity, not FavouriteRequestEntityV2. Only the
        // repository method differs from setFavouriteAccount.
        val request = FavouriteRequestEntity(value)
        favouriteProductsRepository.setFavouriteV2(productId, request)
    }
}
