/*
 * Returns CalviRiaBlockModalSerializer.instance, the same serializer RouteSerializerHolder pairs
 * with CalviRiaBlockModalRoute.
 */
package app.calviria.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardRouteSerializerHolder {
    @NotNull
    public final KSerializer<CalviRiaBlockModalRoute> serializer() {
        return CalviRiaBlockModalSerializer.instance;
    }
}
