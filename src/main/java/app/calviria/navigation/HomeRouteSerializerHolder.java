/*
 * Returns CalviRiaSerializer.instance, the same serializer RouteSerializerHolder pairs with
 * CalviRiaRoute.
 */
package app.calviria.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HomeRouteSerializerHolder {
    @NotNull
    public final KSerializer<CalviRiaRoute> serializer() {
        return CalviRiaSerializer.instance;
    }
}
