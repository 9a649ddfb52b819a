package amountinput.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    /**
     * Always returns the same AmountInputRouteSerializer.INSTANCE.
     */
    @NotNull
    public final KSerializer<AmountInputRoute> serializer() {
        return AmountInputRouteSerializer.INSTANCE;
    }
}
