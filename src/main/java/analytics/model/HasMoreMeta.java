/*
 * Immutable value holding one flag, hasMoreResults, with equality, hash and text derived from that
 * flag alone. The two-argument constructor is the deserialization path and checks a presence mask
 * before assigning the flag.
 */
package analytics.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.navigation14.SerializationHelper;

@Serializable
public final class HasMoreMeta
{

    @NotNull
    public static final HasMoreMetaCompanion Companion = new HasMoreMetaCompanion();

    public final boolean hasMoreResults;

    public HasMoreMeta(boolean z)
    {
        this.hasMoreResults = z;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof HasMoreMeta)) return false;
        return this.hasMoreResults == ((HasMoreMeta) o).hasMoreResults;
    }

    public int hashCode()
    {
        return Boolean.hashCode(this.hasMoreResults);
    }

    public String toString()
    {
        return "Meta(hasMoreResults=" + this.hasMoreResults + ")";
    }

    public HasMoreMeta(int i, boolean z)
    {
        // Bit 0 of the mask marks hasMoreResults as present, so a mask of 1 or 3 passes and a mask
        // of 0 or 2 reports a missing field using ResultMetaSerializer's descriptor.
        if (1 != (i & 1))
        {
            SerializationHelper.throwMissingFieldException(i, 1, ResultMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        else
        {
            this.hasMoreResults = z;
            return;
        }
    }
}
