/*
 * Exposes the shared ActionSerializer instance as the kotlinx serializer for Action values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActionCompanion
{
    @NotNull
    public KSerializer<Action> serializer()
    {
        return ActionSerializer.INSTANCE;
    }
}
