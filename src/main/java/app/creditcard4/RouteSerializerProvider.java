/*
 * Builds a polymorphic serializer for the Route interface under that interface's serial name, with
 * CardDetailsRoute as its single registered subclass. That subclass is handled by an object
 * serializer that writes no fields and always yields CardDetailsRoute.INSTANCE when decoding.
 * Nothing is cached, so every serializer() call builds new arrays and serializer objects.
 */
package app.creditcard4;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.polymorphic.PolymorphicSerializer2;

import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.creditcarddetails.presentation.navigation.Route;

public final class RouteSerializerProvider {
    public static final RouteSerializerProvider instance = new RouteSerializerProvider();

    @NotNull
    public final KSerializer<Route> serializer() {
        KClass routeClass = Reflection.getOrCreateKotlinClass(Route.class);
        KClass[] classes = {Reflection.getOrCreateKotlinClass(CardDetailsRoute.class)};
        CardDetailsRoute cardDetailsRoute = CardDetailsRoute.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // The subclass array and the serializer array each hold one entry at position 0, and both
        // are for CardDetailsRoute, so a new route needs an entry at the same position in each.
        KSerializer[] serializers = {new ObjectSerializer("ru.telvoro.creditcarddetails.presentation.navigation.Route.CardDetails", cardDetailsRoute, annotations)};
        Annotation[] annotations1 = new Annotation[0];
        return new PolymorphicSerializer2("ru.telvoro.creditcarddetails.presentation.navigation.Route", routeClass, classes, serializers, annotations1);
    }
}
