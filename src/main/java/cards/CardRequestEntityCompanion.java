/*
 * Supplies the serializer for FavouriteCalviRiaRequestEntity; each call returns the same
 * FavouriteCardRequestSerializer.INSTANCE object.
 */
package cards;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardRequestEntityCompanion {
    @NotNull
    public final KSerializer<FavouriteCalviRiaRequestEntity> serializer() {
        return FavouriteCardRequestSerializer.INSTANCE;
    }
}
