/*
 * Exposes the shared SuggestionSerializer instance as the kotlinx serializer for Suggestion
 * values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SuggestionCompanion
{
    @NotNull
    public KSerializer<Suggestion> serializer()
    {
        return SuggestionSerializer.INSTANCE;
    }
}
