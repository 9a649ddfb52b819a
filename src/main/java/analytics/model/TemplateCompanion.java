/*
 * Exposes the shared TemplateSerializer instance as the kotlinx serializer for Template values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TemplateCompanion
{
    @NotNull
    public KSerializer<Template> serializer()
    {
        return TemplateSerializer.INSTANCE;
    }
}
