/*
 * Supplies the kotlinx.serialization serializer for DynamicScreen by returning the one its
 * companion object provides.
 */
package dynamicui.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListItemSerializerProvider {
    @NotNull
    public final KSerializer<DynamicScreen> serializer() {
        return DynamicScreen.Companion.serializer();
    }
}
