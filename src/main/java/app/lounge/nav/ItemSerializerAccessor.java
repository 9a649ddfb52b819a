/*
 * Forwards to RefundRoute's companion to expose that route's serializer through an instance
 * method.
 */
package app.lounge.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerAccessor {
    @NotNull
    public final KSerializer<RefundRoute> serializer() {
        return RefundRoute.Companion.serializer();
    }
}
