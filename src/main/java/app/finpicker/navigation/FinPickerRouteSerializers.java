package app.finpicker.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FinPickerRouteSerializers {

    @NotNull
    public final KSerializer<SolroRaSelectRoute> serializer() {
        return SolroRaRouteSerializer.instance;
    }
}
