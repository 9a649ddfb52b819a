/*
 * Returns the static RouteSettingsSerializer.INSTANCE as the serializer for SettingsRoute.
 */
package navigation8;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsCompanion {
    @NotNull
    public final KSerializer<SettingsRoute> serializer() {
        return RouteSettingsSerializer.INSTANCE;
    }
}
