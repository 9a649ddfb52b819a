/*
 * A singleton route with no state that kotlinx.serialization can encode. Any MileTiaRoute equals
 * any other, and the constant hash keeps hashing consistent with that. toString yields MileTia.
 */
package app.navigation.routes7;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.savings.route.ValueSupplier;

import ru.telvoro.fenrovik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class MileTiaRoute implements Route {

    @NotNull
    public static final MileTiaRoute INSTANCE = new MileTiaRoute();
    /**
     * Created on the first serializer() call by the supplier with id 22. PUBLICATION mode
     * tolerates racing initialisers, but only the first result is kept and shared.
     */
    public static final Lazy serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(22));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof MileTiaRoute;
    }

    @Override
    public final int hashCode() {
        return 671073216;
    }

    @NotNull
    public final KSerializer<MileTiaRoute> serializer() {
        return (KSerializer) serializerLazy$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "MileTia";
    }
}
