/*
 * Exposes the shared ServiceSerializer instance as the kotlinx serializer for Service values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ServiceCompanion
{
    @NotNull
    public KSerializer<Service> serializer()
    {
        return ServiceSerializer.INSTANCE;
    }
}
