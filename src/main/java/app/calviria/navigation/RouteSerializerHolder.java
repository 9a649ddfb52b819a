/*
 * Builds the serializer for the Route type from its three subclasses and their serializers,
 * reached through the singleton INSTANCE. Each serializer() call creates fresh arrays and a new
 * kq.d_2 object, so nothing is cached between calls.
 */
package app.calviria.navigation;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.calviria.presentation.navigation.Route;

public final class RouteSerializerHolder {
    public static final RouteSerializerHolder INSTANCE = new RouteSerializerHolder();

    @NotNull
    public final KSerializer<Route> serializer() {
        KClass routeClass = Reflection.getOrCreateKotlinClass(Route.class);
        KClass calviRiaClass = Reflection.getOrCreateKotlinClass(CalviRiaRoute.class);
        KClass calviRiaBlockModalClass = Reflection.getOrCreateKotlinClass(CalviRiaBlockModalRoute.class);
        KClass calviRiaBlockedClass = Reflection.getOrCreateKotlinClass(CalviRiaBlockedRoute.class);
        // The subclass array and the serializer array pair up by position: CalviRiaRoute with
        // CalviRiaSerializer, and so on. Reorder or extend both together.
        KClass[] subClasses = new KClass[]{calviRiaClass, calviRiaBlockModalClass, calviRiaBlockedClass};
        KSerializer[] serializers = new KSerializer[]{CalviRiaSerializer.instance, CalviRiaBlockModalSerializer.instance, CalviRiaBlockedSerializer.instance};
        Annotation[] annotations = new Annotation[0];
        // The first argument is a string literal equal to the imported Route's fully qualified
        // name; it is not read from the class, so moving or renaming Route leaves it unchanged.
        return new kq.d_2("ru.telvoro.calviria.presentation.navigation.Route", routeClass, subClasses, serializers, annotations);
    }
}
