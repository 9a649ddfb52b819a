/*
 * Supplies the kotlinx serializer for PaymentsCacheModel and returns the same shared serializer
 * instance on every call.
 */
package app.cache.payments;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SavedStateCompanion {
    @NotNull
    public final KSerializer<PaymentsCacheModel> serializer() {
        return PaymentsCacheModelSerializer.INSTANCE;
    }
}
