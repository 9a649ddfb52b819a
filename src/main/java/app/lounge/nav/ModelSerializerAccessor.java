/*
 * Exposes FaqRoute's serializer through an instance method that forwards to its companion.
 */
package app.lounge.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerAccessor {
    @NotNull
    public final KSerializer<FaqRoute> serializer() {
        return FaqRoute.Companion.serializer();
    }
}
