/*
 * Defines a stateless, serializable navigation route used as a singleton. Equality is by type, the
 * hash code and the text form are constants, and its serializer comes from a lazily created
 * delegate.
 */
package specialoffers3;

import androidx.compose.runtime.internal.StabilityInferred;

import factories2.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.quabetra.presentation.navigation.SpecialOffersRoute;

@Serializable
@StabilityInferred(parameters = 0)
public final class DynamicUiRoute implements SpecialOffersRoute {
    @NotNull
    public static final DynamicUiRoute INSTANCE = new DynamicUiRoute();

    /**
     * PUBLICATION mode lets several threads run the ProviderFactory at once but publishes only the
     * first value, so serializer always returns the same object.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DynamicUiRoute;
    }

    @Override
    public final int hashCode() {
        return 1161629822;
    }

    @Override
    public final String toString() {
        return "DynamicUiRoute";
    }

    @NotNull
    public final KSerializer<DynamicUiRoute> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }
}
