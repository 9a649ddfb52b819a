/*
 * Returns TariffProductValueSerializer's shared instance, the serializer whose descriptor
 * TariffProductValue uses when it reports a missing value.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TariffProductValueCompanion
{
    @NotNull
    public KSerializer<TariffProductValue> serializer()
    {
        return TariffProductValueSerializer.INSTANCE;
    }
}
