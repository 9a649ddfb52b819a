/*
 * Hands out the KSerializer from TransactionDetails.Companion directly; this class holds no state
 * of its own.
 */
package app.navigation5;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondRouteSerializers {
    @NotNull
    public final KSerializer<TransactionDetails> serializer() {
        return TransactionDetails.Companion.serializer();
    }
}
