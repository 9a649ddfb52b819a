/*
 * Lazily supplies the kotlinx.serialization serializer of one stateless route object, selected by
 * the index fixed at construction. Each call of invoke builds a new ObjectSerializer.
 */
package app.navigation.routes4;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import ru.telvoro.fenvero.presentation.navigation.Route;

import app.navigation.routes5.ApplicationCreatedRoute;
import app.navigation.routes5.CashAndTransfersRoute;
import app.navigation.routes5.DepositBoxRoute;
import app.navigation.routes5.FenveRoRoute;
import app.navigation.routes5.NeedUpdateRoute;
import app.navigation.routes5.ValviNexRoute;
import app.navigation.routes5.VzrInsuranceRoute;

/**
 * Builds the serializer of the stateless route chosen by index.
 */
public final class LazyValueProvider implements Function0 {
    /**
     * Only 10 through 16 are valid; any other value is accepted here but fails when invoke runs.
     */
    public final int index;

    public LazyValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Each case wraps a singleton INSTANCE, which ObjectSerializer writes as an empty
        // structure and decodes back to that same object.
        switch (this.index) {
            case 10:
                return serializer(ApplicationCreatedRoute.INSTANCE);
            case 11:
                return serializer(ValviNexRoute.INSTANCE);
            case 12:
                return serializer(CashAndTransfersRoute.INSTANCE);
            case 13:
                return serializer(DepositBoxRoute.INSTANCE);
            case 14:
                return serializer(NeedUpdateRoute.INSTANCE);
            case 15:
                return serializer(FenveRoRoute.INSTANCE);
            case 16:
                return serializer(VzrInsuranceRoute.INSTANCE);
            default:
                // An index outside 10..16, such as 9 or 17, throws rather than returning null.
                throw new IllegalArgumentException("No route serializer for index " + this.index);
        }
    }

    /** Serial name of an object nested in Route: the Route name, a dot and the object's name. */
    private static <T extends Route> ObjectSerializer<T> serializer(T instance) {
        // The empty annotation array gives the serial descriptor no class annotations.
        return new ObjectSerializer<>(Route.class.getName() + "." + instance, instance, new Annotation[0]);
    }
}
