/*
 * Stateless holder whose serializer() returns the serializer from the AccountDetails companion on
 * each call, with no caching in this class.
 */
package app.navigation.routes7;

import kotlinx.serialization.KSerializer;

import ru.telvoro.fenrovik.presentation.navigation.AccountDetails;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializerHolder {

    public RouteSerializerHolder() {
    }

    @NotNull
    public final KSerializer<AccountDetails> serializer() {
        return AccountDetails.Companion.serializer();
    }
}
