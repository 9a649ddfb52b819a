/*
 * Exposes the shared PaymentSerializer instance as the kotlinx serializer for Payment values.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentCompanion
{
    @NotNull
    public KSerializer<Payment> serializer()
    {
        return PaymentSerializer.INSTANCE;
    }
}
