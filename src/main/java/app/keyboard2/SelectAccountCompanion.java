/*
 * Provides SelectAccountSerializer.INSTANCE, which SelectAccountState also names when reporting a
 * missing offerId.
 */
package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SelectAccountCompanion {
    @NotNull
    public final KSerializer<SelectAccountState> serializer() {
        return SelectAccountSerializer.INSTANCE;
    }
}
