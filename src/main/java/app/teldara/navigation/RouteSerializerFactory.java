/*
 * Builds a serializer for the Route base type by pairing five route classes with their serializers
 * and passing both arrays, the base name and no annotations to kq.d_2.
 */
package app.teldara.navigation;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.a1_2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.teldara.presentation.navigation.Route;
import ru.telvoro.teldara.presentation.navigation.MonthHistoryRoute;
import ru.telvoro.teldara.presentation.navigation.PrivilegeInfoRoute;

public final class RouteSerializerFactory {

    public static final RouteSerializerFactory instance = new RouteSerializerFactory();

    @NotNull
    public final KSerializer<Route> serializer() {
        // Each call builds new arrays and a new serializer; nothing is cached.
        KClass baseClass = Reflection.getOrCreateKotlinClass(Route.class);
        // Both arrays list the same five routes in the same order, MonthHistoryRoute at 0 through
        // Upgrade at 4, so any addition or reordering must be made in both.
        KClass[] subclasses = new KClass[] {
                Reflection.getOrCreateKotlinClass(MonthHistoryRoute.class),
                Reflection.getOrCreateKotlinClass(TeldaRa.class),
                Reflection.getOrCreateKotlinClass(FenveRo.class),
                Reflection.getOrCreateKotlinClass(PrivilegeInfoRoute.class),
                Reflection.getOrCreateKotlinClass(Upgrade.class)
        };
        // The TeldaRa and Upgrade entries build fresh a1_2 objects with the same names
        // ProviderFactory uses in cases 1 and 2, instead of reading those classes' serializerLazy.
        KSerializer[] subSerializers = new KSerializer[] {
                MonthHistorySerializer.INSTANCE,
                new a1_2("ru.telvoro.teldara.presentation.navigation.Route.TeldaRa", TeldaRa.INSTANCE, new Annotation[0]),
                FenveRoSerializer.INSTANCE,
                PrivilegeInfoSerializer.INSTANCE,
                new a1_2("ru.telvoro.teldara.presentation.navigation.Route.Upgrade", Upgrade.INSTANCE, new Annotation[0])
        };
        return new kq.d_2(
                "ru.telvoro.teldara.presentation.navigation.Route",
                baseClass,
                subclasses,
                subSerializers,
                new Annotation[0]
        );
    }
}
