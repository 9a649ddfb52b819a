/*
 * Exposes the shared CategorySerializer instance as the kotlinx serializer for Category values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CategoryCompanion
{
    @NotNull
    public KSerializer<Category> serializer()
    {
        return CategorySerializer.INSTANCE;
    }
}
