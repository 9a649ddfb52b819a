/*
 * Exposes the shared AccountSerializer instance as the kotlinx serializer for Account values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountCompanion
{
    @NotNull
    public KSerializer<Account> serializer()
    {
        return AccountSerializer.INSTANCE;
    }
}
