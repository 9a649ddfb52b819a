/*
 * Exposes the shared FaqSerializer instance as the kotlinx serializer for Faq values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FaqCompanion
{
    @NotNull
    public KSerializer<Faq> serializer()
    {
        return FaqSerializer.INSTANCE;
    }
}
