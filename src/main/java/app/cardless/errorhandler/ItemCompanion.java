/*
 * Hands out ErrorAdditionalFields's KSerializer by forwarding each call to that class's own
 * Companion.
 */
package app.cardless.errorhandler;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemCompanion {
    @NotNull
    public final KSerializer<ErrorAdditionalFields> serializer() {
        return ErrorAdditionalFields.Companion.serializer();
    }

}
