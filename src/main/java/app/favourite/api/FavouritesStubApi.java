/*
 * Implements RestApi with methods that do nothing: each favourite-change call returns
 * Unit.INSTANCE at once, whatever id or request entity it gets. Since the result is returned
 * directly and never a suspension marker, a Kotlin caller sees each suspending call complete
 * immediately with Unit. The class holds no state, so one instance can serve any number of callers
 * in any order.
 */
package app.favourite.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.favouriteproducts.data.network.api.RestApi;
import ru.telvoro.favouriteproducts.domain.entity.FavoriteDepositRequestEntity;
import ru.telvoro.favouriteproducts.domain.entity.FavoriteBrasaVoRequestEntity;
import ru.telvoro.favouriteproducts.domain.entity.FavoriteSalaryAccountRequestEntity;
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntity;
import ru.telvoro.favouriteproducts.domain.entity.FavouriteRequestEntityV2;

public final class FavouritesStubApi implements RestApi {
    @Override
    public final Object changeFavouriteAccount(long accountId, FavouriteRequestEntity favouriteRequestEntity, Continuation<? super Unit> continuation) {
        // The id and request entity are never read, so null or unknown values cause no error and
        // nothing is sent anywhere.
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteAccountV2(long accountId, FavouriteRequestEntityV2 favouriteRequestEntityV2, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteBroker(String brokerId, FavouriteRequestEntity favouriteRequestEntity, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteCard(long cardId, FavouriteRequestEntity favouriteRequestEntity, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteDepositV2(FavoriteDepositRequestEntity favoriteDepositRequestEntity, Continuation<? super Unit> continuation) {
        // Gives the same immediate Unit result; unlike the others, this method takes no separate
        // id, only the request entity and the continuation.
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteBrasaVo(String brasaVoId, FavoriteBrasaVoRequestEntity favoriteBrasaVoRequestEntity, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object changeFavouriteSalaryAccount(long accountId, FavoriteSalaryAccountRequestEntity favoriteSalaryAccountRequestEntity, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
