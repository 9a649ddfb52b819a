package app.favourite.api

import accruals.ui.DefaultValueProvider
import ru.telvoro.core.model.DemoMode
import ru.telvoro.favouriteproducts.NetworkActions
import ru.telvoro.favouriteproducts.data.network.api.RestApi
import ru.telvoro.favouriteproducts.domain.entity.FavoriteDepositRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteBrasaVoRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavoriteSalaryAccountRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntity
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntityV2

class DemoAwareFavouriteApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
) : RestApi {

    /**
     * Read once at construction; later calls reuse this same reference.
     */
    private val networkApi: RestApi = networkActions.restApi

    /**
     * Kotlin lazy runs DefaultValueProvider(24) on the first access to value and caches the
     * result; its default synchronized mode stops concurrent first calls from building it twice.
     */
    private val lazyApi = lazy(DefaultValueProvider(24))

    // In demo mode the lazily created demo implementation is used instead of the network API.
    fun selectApi(): RestApi =
        if (isDemo.isEnabled()) lazyApi.value as RestApi else networkApi

    /**
     * Each override delegates to whatever selectApi() returns at call time, and exceptions from
     * that implementation propagate unchanged.
     */
    override suspend fun changeFavouriteAccount(
        accountId: Long,
        entity: FavouriteRequestEntity,
    ) {
        selectApi().changeFavouriteAccount(accountId, entity)
    }

    override suspend fun changeFavouriteAccountV2(
        accountId: Long,
        entity: FavouriteRequestEntityV2,
    ) {
        selectApi().changeFavouriteAccountV2(accountId, entity)
    }

    override suspend fun changeFavouriteBroker(
        brokerId: String,
        entity: FavouriteRequestEntity,
    ) {
        selectApi().changeFavouriteBroker(brokerId, entity)
    }

    override suspend fun changeFavouriteCard(
        cardId: Long,
        entity: FavouriteRequestEntity,
    ) {
        selectApi().changeFavouriteCard(cardId, entity)
    }

    /**
     * Unlike the other changes, this one takes no separate id, only the request entity.
     */
    override suspend fun changeFavouriteDepositV2(entity: FavoriteDepositRequestEntity) {
        selectApi().changeFavouriteDepositV2(entity)
    }

    override suspend fun changeFavouriteBrasaVo(
        brasaVoId: String,
        entity: FavoriteBrasaVoRequestEntity,
    ) {
        selectApi().changeFavouriteBrasaVo(brasaVoId, entity)
    }

    override suspend fun changeFavouriteSalaryAccount(
        accountId: Long,
        entity: FavoriteSalaryAccountRequestEntity,
    ) {
        selectApi().changeFavouriteSalaryAccount(accountId, entity)
    }
}
