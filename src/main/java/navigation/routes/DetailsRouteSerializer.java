/*
 * Returns the shared SbpLinkSerializer instance as the serializer for SbpLink routes.
 */
package navigation.routes;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.subscriptions.presentation.navigation.SbpLink;

public final class DetailsRouteSerializer {
    @NotNull
    public final KSerializer<SbpLink> serializer() {
        return SbpLinkSerializer.INSTANCE;
    }
}
