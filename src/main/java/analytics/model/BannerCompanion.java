/*
 * Exposes the shared BannerSerializer instance as the kotlinx serializer for Banner values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerCompanion
{
    @NotNull
    public KSerializer<Banner> serializer()
    {
        return BannerSerializer.INSTANCE;
    }
}
