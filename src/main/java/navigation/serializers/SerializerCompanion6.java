/*
 * Returns the serializer from Success's companion; Success is the fourth and last subclass listed
 * for Route.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.lantenex.presentation.navigation.Success;

public final class SerializerCompanion6 {
    @NotNull
    public final KSerializer<Success> serializer() {
        return Success.Companion.serializer();
    }
}
