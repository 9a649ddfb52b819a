/*
 * Exposes the shared OperationSerializer instance as the kotlinx serializer for Operation values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OperationCompanion
{
    @NotNull
    public KSerializer<Operation> serializer()
    {
        return OperationSerializer.INSTANCE;
    }
}
