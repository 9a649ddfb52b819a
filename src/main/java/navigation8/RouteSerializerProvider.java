/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed Route type. Its only
 * registered subtype is SettingsRoute, which is encoded by RouteSettingsSerializer.
 */
package navigation8;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.midanor.presentation.navigation.Route;

public final class RouteSerializerProvider {

    public static final RouteSerializerProvider instance = new RouteSerializerProvider();

    @NotNull
    public final KSerializer<Route> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Route.class);
        // subclasses and subclassSerializers are matched by position, so a new Route subtype needs
        // an entry at the same index in both arrays.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(SettingsRoute.class)};
        KSerializer[] subclassSerializers = {RouteSettingsSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        // A new SealedClassSerializer is created on every call; the string is the serial name
        // recorded for the Route base class.
        return new kotlinx.serialization.SealedClassSerializer<>("ru.telvoro.midanor.presentation.navigation.Route", baseClass, subclasses, subclassSerializers, annotations);
    }
}
