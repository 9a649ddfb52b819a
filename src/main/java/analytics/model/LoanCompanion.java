/*
 * Exposes the shared LoanSerializer instance as the kotlinx serializer for Loan values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LoanCompanion
{
    @NotNull
    public KSerializer<Loan> serializer()
    {
        return LoanSerializer.INSTANCE;
    }
}
