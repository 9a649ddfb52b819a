/*
 * Exposes BoardingPassRoute's serializer through an instance method that forwards to its
 * companion.
 */
package app.lounge.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InstanceSerializerAccessor {
    @NotNull
    public final KSerializer<BoardingPassRoute> serializer() {
        return BoardingPassRoute.Companion.serializer();
    }
}
