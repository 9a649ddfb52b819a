/*
 * Exposes the shared SearchResponseSerializer instance as the kotlinx serializer for
 * SearchResponse values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchResponseCompanion
{
    @NotNull
    public KSerializer<SearchResponse> serializer()
    {
        return SearchResponseSerializer.INSTANCE;
    }
}
