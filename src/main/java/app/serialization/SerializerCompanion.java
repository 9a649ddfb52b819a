/*
 * Returns WidgetStatusRoute's KSerializer by delegating to that class's companion.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {

    @NotNull
    public final KSerializer<WidgetStatusRoute> serializer() {
        return WidgetStatusRoute.Companion.serializer();
    }
}
