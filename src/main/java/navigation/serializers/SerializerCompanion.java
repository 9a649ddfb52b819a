/*
 * Hands back the serializer that ElreBexPurchaseRouteParams's companion object provides; it keeps
 * no state of its own.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer<ElreBexPurchaseRouteParams> serializer() {
        return ElreBexPurchaseRouteParams.Companion.serializer();
    }
}
