/*
 * Singleton Route value shown as "Loader", with its kotlinx serializer built lazily from
 * SerializerFactory(12). Equality is by type, and the hash is fixed.
 */
package app.belnolor.route;

import androidx.compose.runtime.internal.StabilityInferred;

import app.serialization.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class LoaderRoute implements Route {
    @NotNull
    public static final LoaderRoute INSTANCE = new LoaderRoute();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but only one result is
     * kept and returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any LoaderRoute counts as equal, not only INSTANCE.
            return (obj instanceof LoaderRoute) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every equal LoaderRoute consistent in hashed collections.
        return 434757380;
    }

    @NotNull
    public final KSerializer<LoaderRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Loader";
    }
}
