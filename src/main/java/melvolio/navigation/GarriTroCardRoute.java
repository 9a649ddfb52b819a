/*
 * Serializable singleton route whose serializer is a kotlinx ObjectSerializer built lazily on
 * first use, so decoding yields INSTANCE. Instances are equal by type, hash to one constant and
 * print as GarriTroCard.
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
public final class GarriTroCardRoute implements Route {

    @NotNull
    public static final GarriTroCardRoute INSTANCE = new GarriTroCardRoute();

    /**
     * The string becomes the serializer descriptor's name, so changing it changes how this route
     * is identified when serialized. No annotations are attached. INSTANCE is declared first, so
     * it is already set when the lambda runs.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("ru.telvoro.belbevik.presentation.navigation.Route.GarriTroCard", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarriTroCardRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -769336890;
    }

    @NotNull
    public final KSerializer<GarriTroCardRoute> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "GarriTroCard";
    }
}
