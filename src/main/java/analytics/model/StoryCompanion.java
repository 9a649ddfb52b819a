/*
 * Exposes the shared StorySerializer instance as the kotlinx serializer for Story values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoryCompanion
{
    @NotNull
    public KSerializer<Story> serializer()
    {
        return StorySerializer.INSTANCE;
    }
}
