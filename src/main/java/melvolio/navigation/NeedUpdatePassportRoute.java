/*
 * Serializable singleton route for the passport update prompt: all instances are equal, share a
 * constant hash code and print as NeedUpdatePassport. Serialization goes through a lazily created
 * ObjectSerializer bound to INSTANCE, so decoding returns the singleton.
 */
package melvolio.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.belbevik.presentation.navigation.Route;

@Serializable
@StabilityInferred(parameters = 1)
public final class NeedUpdatePassportRoute implements Route {

    @NotNull
    public static final NeedUpdatePassportRoute INSTANCE = new NeedUpdatePassportRoute();

    /**
     * The string argument becomes the serializer descriptor's name, and the empty array means no
     * class annotations. PUBLICATION mode may build more than one ObjectSerializer concurrently
     * but keeps only one.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("ru.telvoro.belbevik.presentation.navigation.Route.NeedUpdatePassport", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedUpdatePassportRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 597713269;
    }

    @NotNull
    public final KSerializer<NeedUpdatePassportRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "NeedUpdatePassport";
    }
}
