/*
 * Exposes the shared ProductSerializer instance as the kotlinx serializer for Product values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductCompanion
{
    @NotNull
    public KSerializer<Product> serializer()
    {
        return ProductSerializer.INSTANCE;
    }
}
