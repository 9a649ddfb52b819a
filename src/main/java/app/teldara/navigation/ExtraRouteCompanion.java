package app.teldara.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ExtraRouteCompanion {

    @NotNull
    public final KSerializer<PrivilegeInfoRoute> serializer() {
        return PrivilegeInfoSerializer.INSTANCE;
    }
}
