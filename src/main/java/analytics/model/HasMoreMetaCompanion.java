/*
 * Hands out ResultMetaSerializer's shared instance as the serializer for HasMoreMeta, the same
 * serializer whose descriptor HasMoreMeta's mask check uses.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HasMoreMetaCompanion
{
    @NotNull
    public KSerializer<HasMoreMeta> serializer()
    {
        return ResultMetaSerializer.INSTANCE;
    }
}
