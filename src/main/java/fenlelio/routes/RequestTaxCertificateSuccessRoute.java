/*
 * Defines a stateless singleton route for kotlinx.serialization, printed as
 * RequestTaxCertificateSuccess. Every instance equals every other and shares one constant hash.
 * The serializer is produced on first use by ServiceLocatorFunction variant 27 and cached in a
 * lazy field.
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
public final class RequestTaxCertificateSuccessRoute implements Route {

    @NotNull
    public static final RequestTaxCertificateSuccessRoute INSTANCE = new RequestTaxCertificateSuccessRoute();

    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer, but only the first
     * stored one is returned from then on.
     */
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceLocatorFunction(27));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so instances created outside INSTANCE, such as by
        // deserialization, still compare equal.
        if (!(other instanceof RequestTaxCertificateSuccessRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -961255760;
    }

    @NotNull
    public final KSerializer<RequestTaxCertificateSuccessRoute> serializer() {
        // Reads the cached serializer, building it on the first call, and casts it to this route's
        // type.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "RequestTaxCertificateSuccess";
    }
}
