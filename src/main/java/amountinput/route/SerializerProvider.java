package amountinput.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    /**
     * Always returns the generated serializer of AmountInputRoute.
     */
    @NotNull
    public final KSerializer<AmountInputRoute> serializer() {
        return AmountInputRoute.Companion.serializer();
    }
}
