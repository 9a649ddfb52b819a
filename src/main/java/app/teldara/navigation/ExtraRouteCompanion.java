/*
 * Returns the shared PrivilegeInfoSerializer instance as the serializer for PrivilegeInfoRoute;
 * the class keeps no state of its own.
 */
package app.teldara.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.teldara.presentation.navigation.PrivilegeInfoRoute;

public final class ExtraRouteCompanion {

    @NotNull
    public final KSerializer<PrivilegeInfoRoute> serializer() {
        return PrivilegeInfoSerializer.INSTANCE;
    }
}
