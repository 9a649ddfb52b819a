/*
 * A single serializable route object whose serializer is made lazily by ProductDtoFactory(21) on
 * the first serializer() call. PUBLICATION mode lets concurrent first callers each run the
 * factory, but only one result is kept and returned afterwards.
 */
package app.storefront4;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation18.ProductDtoFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.tortelix.presentation.navigation.Route;

@StabilityInferred(parameters = 0)
@Serializable
public final class RenraRiaRoute implements Route {

    @NotNull
    public static final RenraRiaRoute INSTANCE = new RenraRiaRoute();

    public static final Lazy serializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ProductDtoFactory(21)
    );

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any RenraRiaRoute counts as equal, while null and other types do not; the constant hash
        // keeps equal objects at equal hashes.
        if ( !(obj instanceof RenraRiaRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -440232680;
    }

    @NotNull
    public KSerializer<RenraRiaRoute> serializer() {
        return (KSerializer)serializerDelegate.getValue();
    }

    @NotNull
    public String toString() {
        // This text is only for display; the serial name is set separately in ProductDtoFactory
        // case 21.
        return "RenraRia";
    }
}
