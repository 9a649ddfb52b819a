/*
 * Returns the serializer from SingleDetails's companion; SingleDetails is the third subclass
 * listed for the Route serializer.
 */
package navigation.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.lantenex.presentation.navigation.SingleDetails;

public final class SerializerCompanion5 {
    @NotNull
    public final KSerializer<SingleDetails> serializer() {
        return SingleDetails.Companion.serializer();
    }
}
