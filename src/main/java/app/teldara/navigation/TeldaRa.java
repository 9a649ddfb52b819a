/*
 * Defines TeldaRa as a stateless singleton route whose serializer comes from ProviderFactory case
 * 1 on first request and is reused afterwards.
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
public final class TeldaRa implements Route {

    @NotNull
    public static final TeldaRa INSTANCE = new TeldaRa();
    /**
     * PUBLICATION lets several threads run ProviderFactory at once on first access, but only the
     * first finished value is kept and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(1));

    @Override
    public final String toString() {
        return "TeldaRa";
    }

    @Override
    public final int hashCode() {
        return 1436311956;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any TeldaRa object, not only INSTANCE, equals every other and shares the fixed hash.
        if (!(obj instanceof TeldaRa)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final KSerializer<TeldaRa> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
