/*
 * Builds the polymorphic serializer for DialogDetailRoute as a sealed-class serializer with
 * exactly one subclass, DetailRoute, whose ObjectSerializer always decodes to
 * DetailRoute.INSTANCE.
 */
package app.navigation.route2;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.torsanix.presentation.navigation.DialogDetailRoute;

public final class DialogDetailRouteSerializerProvider {
    public static final DialogDetailRouteSerializerProvider INSTANCE = new DialogDetailRouteSerializerProvider();

    @NotNull
    public final KSerializer<DialogDetailRoute> serializer() {
        // Each call builds a new serializer. The two serial name strings are written to and
        // matched against encoded data, so renaming them stops previously stored routes from
        // decoding.
        return new SealedClassSerializer("ru.telvoro.torsanix.presentation.navigation.DialogDetailRoute", Reflection.getOrCreateKotlinClass(DialogDetailRoute.class), new KClass[]{Reflection.getOrCreateKotlinClass(DetailRoute.class)}, new KSerializer[]{new ObjectSerializer("ru.telvoro.torsanix.presentation.navigation.DialogDetailRoute.Detail", DetailRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
