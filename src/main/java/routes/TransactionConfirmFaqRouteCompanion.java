/*
 * Supplies the kotlinx serializer for TransactionConfirmFaq by forwarding to that type's Companion
 * serializer.
 */
package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransactionConfirmFaqRouteCompanion {
    @NotNull
    public final KSerializer<TransactionConfirmFaq> serializer() {
        return TransactionConfirmFaq.Companion.serializer();
    }
}
