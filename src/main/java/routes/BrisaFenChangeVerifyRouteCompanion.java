/*
 * Supplies the kotlinx serializer for BrisaFenChangeVerifyRoute by forwarding to that type's
 * Companion serializer.
 */
package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BrisaFenChangeVerifyRouteCompanion {
    @NotNull
    public final KSerializer<BrisaFenChangeVerifyRoute> serializer() {
        return BrisaFenChangeVerifyRoute.Companion.serializer();
    }
}
