/*
 * Declares the night-mode settings route as a single serializable object whose serializer is built
 * once, on first request, and then reused.
 */
package app.navigation10;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.compose.RouteProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.profile.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class NightModeSettingsRoute implements Route {
    @NotNull
    public static final NightModeSettingsRoute INSTANCE = new NightModeSettingsRoute();
    /**
     * PUBLICATION mode allows the provider to run more than once under contention, yet all callers
     * receive the one stored serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(27));

    @NotNull
    public final KSerializer<NightModeSettingsRoute> serializer() {
        return (KSerializer)serializerLazy.getValue();
    }
}
