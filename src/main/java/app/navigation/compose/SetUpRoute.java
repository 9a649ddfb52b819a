/*
 * Represents the set-up step as a stateless serializable route held in one shared instance. Its
 * equality, hash and text form are fixed and independent of any state.
 */
package app.navigation.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tordefen.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class SetUpRoute implements Route {

    @NotNull
    public static final SetUpRoute INSTANCE = new SetUpRoute();
    /**
     * Uses RouteProvider id 0, which passes this class's qualified serial name and INSTANCE when
     * the value is first requested.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteProvider(0));

    @NotNull
    public final KSerializer<SetUpRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "SetUp";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetUpRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1391147420;
    }
}
