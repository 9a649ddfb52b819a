/*
 * Exposes the shared FilterSerializer instance as the kotlinx serializer for Filter values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FilterCompanion
{
    @NotNull
    public KSerializer<Filter> serializer()
    {
        return FilterSerializer.INSTANCE;
    }
}
