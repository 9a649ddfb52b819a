/*
 * Exposes the kotlinx KSerializer for LocalStorageEntity, returning
 * LocalStorageEntitySerializer.INSTANCE on each call.
 */
package app.storage3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LocalStorageEntityCompanion {
    @NotNull
    public final KSerializer<LocalStorageEntity> serializer() {
        return LocalStorageEntitySerializer.INSTANCE;
    }
}
