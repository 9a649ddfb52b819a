/*
 * Returns the shared TransactionsSerializer singleton as the serializer for Transactions2.
 */
package app.branezo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThirdRouteSerializer {
    @NotNull
    public final KSerializer<Transactions2> serializer() {
        return TransactionsSerializer.INSTANCE;
    }
}
