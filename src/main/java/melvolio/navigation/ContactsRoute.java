/*
 * Serializable singleton route for contacts: instances compare equal by type alone, hash to a
 * constant and print as Contacts. Its serializer is obtained lazily from ServiceProviderFactory
 * with id 29 and cached.
 */
package melvolio.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import app.servicelocator.ServiceProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.belbevik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 0)
public final class ContactsRoute implements Route {

    @NotNull
    public static final ContactsRoute INSTANCE = new ContactsRoute();

    /**
     * Initialized after INSTANCE. PUBLICATION mode allows racing initializers but publishes only
     * one serializer.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(29));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 577593495;
    }

    @NotNull
    public final KSerializer<ContactsRoute> serializer() {
        // The first call triggers creation; later calls return the cached object cast to
        // KSerializer.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Contacts";
    }
}
