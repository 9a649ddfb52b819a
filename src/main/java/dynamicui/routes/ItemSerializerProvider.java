/*
 * Supplies the kotlinx.serialization serializer for DynamicInnerScreen by returning the one its
 * companion object provides.
 */
package dynamicui.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerProvider {
    @NotNull
    public final KSerializer<DynamicInnerScreen> serializer() {
        return DynamicInnerScreen.Companion.serializer();
    }
}
