/*
 * Immutable wrapper around one long value whose equality, hash and text come from that value only,
 * with the text printing it under the label id. The (mask, value) constructor rejects input whose
 * mask lacks bit 0, so a mask of 0 or 2 fails and a mask of 1 succeeds.
 */
package analytics.model;

import app.navigation14.SerializationHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TariffProductValue
{

    @NotNull
    public static final TariffProductValueCompanion Companion =
            new TariffProductValueCompanion();

    public final long value;

    public TariffProductValue(long j)
    {
        this.value = j;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TariffProductValue)) return false;
        return this.value == ((TariffProductValue) o).value;
    }

    public int hashCode()
    {
        return Long.hashCode(this.value);
    }

    public String toString()
    {
        return "TariffProductValue(id=" + this.value + ")";
    }

    public TariffProductValue(int i, long j)
    {
        if (1 != (i & 1))
        {
            SerializationHelper.throwMissingFieldException(i, 1, TariffProductValueSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so the final field is never left unassigned.
            throw null;
        }
        else
        {
            this.value = j;
            return;
        }
    }
}
