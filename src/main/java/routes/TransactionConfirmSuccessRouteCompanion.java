/*
 * Supplies the kotlinx serializer for TransactionConfirmSuccess by forwarding to that type's
 * Companion serializer.
 */
package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransactionConfirmSuccessRouteCompanion {
    @NotNull
    public final KSerializer<TransactionConfirmSuccess> serializer() {
        return TransactionConfirmSuccess.Companion.serializer();
    }
}
