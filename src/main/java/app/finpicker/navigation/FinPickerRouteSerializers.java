/*
 * Exposes the shared SolroRaRouteSerializer instance as the serializer for SolroRaRoute.
 */
package app.finpicker.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FinPickerRouteSerializers {

    @NotNull
    public final KSerializer<SolroRaRoute> serializer() {
        return SolroRaRouteSerializer.INSTANCE;
    }
}
