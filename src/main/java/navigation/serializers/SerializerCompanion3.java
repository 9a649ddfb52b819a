/*
 * Returns the serializer from ObviTixDetails's companion; this is the same type RouteSerializer
 * lists first among Route's subclasses.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails;

public final class SerializerCompanion3 {
    @NotNull
    public final KSerializer<ObviTixDetails> serializer() {
        return ObviTixDetails.Companion.serializer();
    }
}
