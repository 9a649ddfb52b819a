package app.screen2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import app.navigation.route2.DetailRoute;

/**
 * Builds a value lazily, chosen by id. Id 18 is DetailRoute's serializer under the serial name that
 * DialogDetailRouteSerializerProvider registers for it.
 */
public final class LazyProvider implements Function0 {
    public final int id;

    public LazyProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 18:
                return new ObjectSerializer("ru.telvoro.torsanix.presentation.navigation.DialogDetailRoute.Detail", DetailRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("Unknown id " + this.id);
        }
    }
}
