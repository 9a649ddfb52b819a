/*
 * Returns CalviRiaBlockedSerializer.instance, the same serializer RouteSerializerHolder pairs with
 * CalviRiaBlockedRoute.
 */
package app.calviria.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DetailsRouteSerializerHolder {
    @NotNull
    public final KSerializer<CalviRiaBlockedRoute> serializer() {
        return CalviRiaBlockedSerializer.instance;
    }
}
