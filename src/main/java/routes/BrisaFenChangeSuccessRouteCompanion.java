package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Hands back the shared serializer object directly, with no lazy step.
 */
public final class BrisaFenChangeSuccessRouteCompanion {
    @NotNull
    public final KSerializer<BrisaFenChangeSuccessRoute> serializer() {
        return BrisaFenChangeSuccessSerializer.INSTANCE;
    }
}
