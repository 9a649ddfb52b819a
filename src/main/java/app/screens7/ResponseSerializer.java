/*
 * Exposes the DigestRoute serializer by delegating to its companion's serializer() on every call.
 */
package app.screens7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializer {
    @NotNull
    public final KSerializer<DigestRoute> serializer() {
        return DigestRoute.Companion.serializer();
    }
}
