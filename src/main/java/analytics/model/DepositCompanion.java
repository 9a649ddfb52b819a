/*
 * Exposes the shared DepositSerializer instance as the kotlinx serializer for Deposit values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DepositCompanion
{
    @NotNull
    public KSerializer<Deposit> serializer()
    {
        return DepositSerializer.INSTANCE;
    }
}
