/*
 * Returns the serializer from Purchase's companion; Purchase is the second subclass listed in
 * RouteSerializer's Route serializer.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.lantenex.presentation.navigation.Purchase;

public final class SerializerCompanion4 {
    @NotNull
    public final KSerializer<Purchase> serializer() {
        return Purchase.Companion.serializer();
    }
}
