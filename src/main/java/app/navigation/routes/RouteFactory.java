package app.navigation.routes;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import ru.telvoro.zenlator.presentation.navigation.Route;

import app.navigation6.DeltaDynamicsRoute;
import app.navigation6.DiagramDetailsRoute;
import app.navigation6.SelectCurrencyRoute;
import app.navigation6.ShowcaseFiltersRoute;

/**
 * Builds the serializer of the stateless route chosen by index.
 */
public final class RouteFactory implements Function0 {
    public final int index;

    public RouteFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 16:
                return serializer(DeltaDynamicsRoute.INSTANCE);
            case 17:
                return serializer(DiagramDetailsRoute.INSTANCE);
            case 18:
                return serializer(SelectCurrencyRoute.INSTANCE);
            case 19:
                return serializer(ShowcaseFiltersRoute.INSTANCE);
            default:
                throw new IllegalArgumentException("No route serializer for index " + this.index);
        }
    }

    /** Serial name of an object nested in Route: the Route name, a dot and the object's name. */
    private static <T extends Route> ObjectSerializer<T> serializer(T instance) {
        return new ObjectSerializer<>(Route.class.getName() + "." + instance, instance, new Annotation[0]);
    }
}
