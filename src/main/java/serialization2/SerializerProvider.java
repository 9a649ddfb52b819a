/*
 * Hands out the StoriesRoute serializer by delegating to StoriesRoute.Companion.serializer() on
 * each call.
 */
package serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    public SerializerProvider() {
    }

    @NotNull
    public final KSerializer<StoriesRoute> serializer() {
        return StoriesRoute.Companion.serializer();
    }
}
