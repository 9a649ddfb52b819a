/*
 * Exposes the shared TransferSerializer instance as the kotlinx serializer for Transfer values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransferCompanion
{
    @NotNull
    public KSerializer<Transfer> serializer()
    {
        return TransferSerializer.INSTANCE;
    }
}
