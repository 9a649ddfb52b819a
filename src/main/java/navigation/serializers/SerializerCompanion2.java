/*
 * Hands back the serializer that ElreBexSuccessRouteParams's companion object provides, with no
 * state of its own.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion2 {
    @NotNull
    public final KSerializer<ElreBexSuccessRouteParams> serializer() {
        return ElreBexSuccessRouteParams.Companion.serializer();
    }
}
