/*
 * Returns ManageSerializer.INSTANCE, the serializer ManageState names when its fields are
 * incomplete.
 */
package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ManageStateCompanion {
    @NotNull
    public final KSerializer<ManageState> serializer() {
        return ManageSerializer.INSTANCE;
    }
}
