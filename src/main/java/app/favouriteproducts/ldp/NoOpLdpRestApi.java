/*
 * Implements LdpRestApi with a changeFavoriteLoan that ignores its identifier, request entity and
 * continuation and returns Unit.INSTANCE at once, doing nothing else.
 */
package app.favouriteproducts.ldp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.favouriteproducts.data.network.api.ldp.LdpRestApi;
import ru.telvoro.favouriteproducts.domain.entity.FavoriteLdpRequestEntity;

public final class NoOpLdpRestApi implements LdpRestApi {
    @Override
    public final Object changeFavoriteLoan(String str, FavoriteLdpRequestEntity favoriteLdpRequestEntity, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
