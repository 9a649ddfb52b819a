/*
 * Represents the ChangePeriod navigation route as one serializable object with type-based
 * equality, a constant hash and the string ChangePeriod; its serializer comes from Provider2 kind
 * 4.
 */
package app.branezo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.torterix.presentation.navigation.Route;

import app.providers7.Provider2;

@Serializable
@StabilityInferred(parameters = 0)
public final class ChangePeriodRoute implements Route {

    @NotNull
    public static final ChangePeriodRoute INSTANCE = new ChangePeriodRoute();
    /**
     * PUBLICATION mode may run the initializer more than once under contention but keeps and
     * returns a single result.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new Provider2(4)
    );

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ChangePeriodRoute equals any other, so instances other than INSTANCE still compare
        // equal.
        if (!(obj instanceof ChangePeriodRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2118085660;
    }

    @NotNull
    public final KSerializer<ChangePeriodRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ChangePeriod";
    }
}
