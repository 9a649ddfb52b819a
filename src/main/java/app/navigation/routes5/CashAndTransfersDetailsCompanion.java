/*
 * Forwards to CashAndTransfersDetails.Companion to return its serializer, adding no state or logic
 * of its own.
 */
package app.navigation.routes5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CashAndTransfersDetailsCompanion {
    @NotNull
    public final KSerializer<CashAndTransfersDetails> serializer() {
        return CashAndTransfersDetails.Companion.serializer();
    }
}
