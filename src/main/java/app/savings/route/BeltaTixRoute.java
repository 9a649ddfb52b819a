/*
 * Singleton navigation route that carries no data. It has one shared instance, equality by type, a
 * fixed hash and name, and a kotlinx.serialization object serializer built on first request. Every
 * BeltaTixRoute compares equal to INSTANCE, so a copy made by deserialization or by reflection
 * still matches it.
 */
package app.savings.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.navigation.Route;

@Serializable
public final class BeltaTixRoute implements Route {

    @NotNull
    public static final BeltaTixRoute INSTANCE = new BeltaTixRoute();
    /**
     * PUBLICATION mode lets several threads on a first call each build a serializer, but only one
     * result is kept and returned from then on. An ObjectSerializer decodes to the INSTANCE it is
     * given.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("ru.telvoro.navigation.beltatix.BeltaTixRoute", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BeltaTixRoute);
    }

    @Override
    public final int hashCode() {
        // Constant value, in line with equals treating every instance as equal.
        return 898941670;
    }

    @NotNull
    public final KSerializer<BeltaTixRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "BeltaTixRoute";
    }
}
