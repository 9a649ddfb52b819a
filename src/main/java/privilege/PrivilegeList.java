/*
 * Defines the PrivilegeList navigation route as a serializable singleton. INSTANCE is the value in
 * use, equality holds for any two PrivilegeList objects, and serializer() returns a lazily built
 * ObjectSerializer that always decodes to INSTANCE.
 */
package privilege;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pelveto.presentation.navigation.Route;


@Serializable
@StabilityInferred(parameters = 1)
public final class PrivilegeList implements Route {

    @NotNull
    public static final PrivilegeList INSTANCE = new PrivilegeList();
    /**
     * With PUBLICATION mode, concurrent first calls may each build a serializer, but only one
     * value is kept. The serial name is the route's original name and must stay unchanged.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("ru.telvoro.pelveto.presentation.navigation.Route.PrivilegeList", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, and any other PrivilegeList also counts as equal because
        // the type carries no state.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivilegeList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed value, so all equal instances hash the same, as the equals contract
        // requires.
        return 1547184863;
    }

    @NotNull
    public final KSerializer<PrivilegeList> serializer() {
        // Reads through the lazy delegate, so the first call builds the serializer and later calls
        // return the kept one.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "PrivilegeList";
    }
}
