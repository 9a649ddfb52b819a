/*
 * Delegates serializer lookup to TorviNiaRoute's companion, returning whatever serializer that
 * companion provides on each call.
 */
package specialoffers3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.quabetra.presentation.navigation.TorviNiaRoute;

public final class SpecialOffersRouteCompanion {
    @NotNull
    public final KSerializer<TorviNiaRoute> serializer() {
        return TorviNiaRoute.Companion.serializer();
    }
}
