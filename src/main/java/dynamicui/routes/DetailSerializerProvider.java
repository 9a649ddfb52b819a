/*
 * Supplies the kotlinx.serialization serializer for DynamicBottomSheet by returning the one its
 * companion object provides.
 */
package dynamicui.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DetailSerializerProvider {
    @NotNull
    public final KSerializer<DynamicBottomSheet> serializer() {
        return DynamicBottomSheet.Companion.serializer();
    }
}
