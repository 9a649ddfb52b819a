/*
 * Implements the favourites API by forwarding each call, with its arguments unchanged, to a single
 * interactor method. The getter is invoked inside every method instead of once at construction, so
 * no interactor reference is stored in this class.
 */
package favouriteproducts.api

import app.galvevia.di.DependencyGetter
import ru.telvoro.favouriteproducts.FavouriteProductsApi
import ru.telvoro.favouriteproducts.domain.interactor.FavouriteProductsInteractor

class FavouriteProductsApiImpl(
    private val interactor: DependencyGetter<FavouriteProductsInteractor>
) : FavouriteProductsApi {

    /**
     * Fund codes are forwarded to setFavouriteDeposit with no validation here.
     */
    override suspend fun changeFavouriteFund(fundCode: String, isFavourite: Boolean) {
        interactor().setFavouriteDeposit(fundCode, isFavourite)
    }

    /**
     * The numbered variants differ only in the target: V1 goes to toggleFavouriteProduct, V2 to
     * toggleFavouriteCard, V3 to setFavouriteAccount and V4 to setFavouriteV2.
     */
    override suspend fun changeFavouriteProductV1(productId: Long, isFavourite: Boolean) {
        interactor().toggleFavouriteProduct(productId, isFavourite)
    }

    override suspend fun changeFavouriteProductV2(productId: Long, isFavourite: Boolean) {
        interactor().toggleFavouriteCard(productId, isFavourite)
    }

    override suspend fun changeFavouriteProductV3(productId: Long, isFavourite: Boolean) {
        interactor().setFavouriteAccount(productId, isFavourite)
    }
    override suspend fun changeFavouriteProductV4(productId: Long, isFavourite: Boolean) {
        interactor().setFavouriteV2(productId, isFavourite)
    }
    override suspend fun changeFavouriteByIdentifier(
        identifier: String,
        isFavourite: Boolean
    ) {
        interactor().setFavouriteByAlias(identifier, isFavourite)
    }

    override suspend fun changeFavouriteByCode(code: String, isFavorite: Boolean) {
        interactor().setFavouriteByCode(code, isFavorite)
    }
}
