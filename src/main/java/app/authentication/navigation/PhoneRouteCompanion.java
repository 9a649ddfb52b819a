/*
 * Returns the single PhoneRouteSerializer instance whenever PhoneRoute's serializer is needed.
 */
package app.authentication.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PhoneRouteCompanion {
    @NotNull
    public final KSerializer<PhoneRoute> serializer() {
        return PhoneRouteSerializer.INSTANCE;
    }
}
