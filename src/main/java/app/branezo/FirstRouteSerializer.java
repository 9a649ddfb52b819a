/*
 * Hands out the TransactionDetails serializer by delegating to that type's companion object, so
 * callers need no direct companion access.
 */
package app.branezo;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.torterix.presentation.navigation.TransactionDetails;

public final class FirstRouteSerializer {
    @NotNull
    public final KSerializer<TransactionDetails> serializer() {
        return TransactionDetails.Companion.serializer();
    }
}
