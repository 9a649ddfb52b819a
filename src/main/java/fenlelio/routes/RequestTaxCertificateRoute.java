/*
 * Defines a stateless singleton route for kotlinx.serialization, printed as RequestTaxCertificate.
 * Equality is by type alone, and hashCode is a constant, so any two instances act as the same key.
 * The serializer comes from ServiceLocatorFunction variant 26 through a lazy delegate and is built
 * at most once per successful publication.
 */
package fenlelio.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.providers10.ServiceLocatorFunction;

import ru.telvoro.fenlelio.presentation.navigation.Route;

@Serializable
@StabilityInferred
public final class RequestTaxCertificateRoute implements Route {

    @NotNull
    public static final RequestTaxCertificateRoute INSTANCE = new RequestTaxCertificateRoute();

    /**
     * PUBLICATION avoids locking: if threads race, the first finished serializer wins and later
     * results are dropped.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceLocatorFunction(26));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so a second instance created through reflection or
        // deserialization still equals INSTANCE.
        if (!(other instanceof RequestTaxCertificateRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1153486291;
    }

    @NotNull
    public final KSerializer<RequestTaxCertificateRoute> serializer() {
        // The first call builds the serializer, and later calls return the same cached object.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "RequestTaxCertificate";
    }
}
