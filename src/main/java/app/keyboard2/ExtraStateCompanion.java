/*
 * Returns ChangeAccountSerializer.INSTANCE as the KSerializer for ChangeAccount values, keeping no
 * state itself.
 */
package app.keyboard2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ExtraStateCompanion {
    @NotNull
    public final KSerializer<ChangeAccount> serializer() {
        return ChangeAccountSerializer.INSTANCE;
    }
}
