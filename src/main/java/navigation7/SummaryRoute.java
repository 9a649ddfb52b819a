/*
 * Defines the Summary route as a stateless singleton, equal across instances, whose serializer is
 * built lazily the first time it is requested.
 */
package navigation7;

import androidx.compose.runtime.internal.StabilityInferred;

import auth.di.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pririnix.presentation.navigation.Route;

@StabilityInferred(parameters = 1)
@Serializable
public final class SummaryRoute implements Route {

    @NotNull
    public static final SummaryRoute INSTANCE = new SummaryRoute();

    /**
     * ProviderFactory(20) supplies the value. Under PUBLICATION, it may run more than once if
     * threads race, but only the first finished serializer is kept.
     */
    public static final Lazy<KSerializer<SummaryRoute>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(20));

    /**
     * Equality rests on the type alone, because the route holds no data.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash that agrees with equals for every instance.
     */
    @Override
    public final int hashCode() {
        return 1953122062;
    }

    @NotNull
    public final KSerializer<SummaryRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Summary";
    }
}
