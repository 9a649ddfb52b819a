/*
 * Supplies the kotlinx serializer for BrisaFenChangeSuccess by forwarding to that type's Companion
 * serializer.
 */
package routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BrisaFenChangeSuccessRouteCompanion {
    @NotNull
    public final KSerializer<BrisaFenChangeSuccess> serializer() {
        return BrisaFenChangeSuccess.Companion.serializer();
    }
}
