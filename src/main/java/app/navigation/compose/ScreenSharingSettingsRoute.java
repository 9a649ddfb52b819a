/*
 * Represents a screen route without fields as a single shared object. Factory id 24 produces the
 * route serializer lazily and it is then cached, while equality, hashing and text form return
 * fixed results.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import app.route.RouteFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class ScreenSharingSettingsRoute implements Route {

    @NotNull
    public static final ScreenSharingSettingsRoute INSTANCE = new ScreenSharingSettingsRoute();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(24));

    @NotNull
    public final KSerializer<ScreenSharingSettingsRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "ScreenSharingSettings";
    }

    /**
     * Any two instances compare equal because the class has no state, which matches the constant
     * hash below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenSharingSettingsRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 637742098;
    }
}
