/*
 * Exposes LoungesDetailsRoute's serializer through an instance method that forwards to its
 * companion.
 */
package app.lounge.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializerAccessor {
    @NotNull
    public final KSerializer<LoungesDetailsRoute> serializer() {
        return LoungesDetailsRoute.Companion.serializer();
    }
}
