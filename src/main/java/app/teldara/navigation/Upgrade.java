/*
 * Defines Upgrade as a stateless singleton route whose serializer comes from ProviderFactory case
 * 2 on first request and is reused afterwards.
 */
package app.teldara.navigation;

import app.rennono.di.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.teldara.presentation.navigation.Route;

@Serializable
public final class Upgrade implements Route {

    @NotNull
    public static final Upgrade INSTANCE = new Upgrade();
    /**
     * PUBLICATION lets concurrent first callers each run ProviderFactory, but only the first
     * finished value is kept and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(2));

    @NotNull
    public final KSerializer<Upgrade> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Upgrade";
    }

    @Override
    public final int hashCode() {
        return -1474785976;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Upgrade object, not only INSTANCE, equals every other and shares the fixed hash.
        if (!(obj instanceof Upgrade)) {
            return false;
        }
        return true;
    }
}
