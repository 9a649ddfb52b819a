/*
 * Supplies a polymorphic serializer for Route that covers exactly three object routes: all
 * settings, night mode settings and profile. Each subtype uses an ObjectSerializer bound to its
 * INSTANCE, so decoding returns that same singleton.
 */
package app.navigation10;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.profile.presentation.navigation.Route;

public final class RouteSerializerProvider {
    public static final RouteSerializerProvider INSTANCE = new RouteSerializerProvider();

    @NotNull
    public final KSerializer<Route> serializer() {
        // The class array and the serializer array are matched by position, so a new route needs
        // its class and its ObjectSerializer at the same index. The serial name strings are
        // written as the type discriminator. A Route subtype not listed here cannot be serialized,
        // and each call builds a new serializer.
        return (KSerializer)(new SealedClassSerializer("ru.telvoro.profile.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(AllSettingsRoute.class), Reflection.getOrCreateKotlinClass(NightModeSettingsRoute.class), Reflection.getOrCreateKotlinClass(ProfileRoute.class)}, new KSerializer[]{new ObjectSerializer("ru.telvoro.profile.presentation.navigation.Route.AllSettings", (Object)AllSettingsRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("ru.telvoro.profile.presentation.navigation.Route.NightModeSettings", (Object)NightModeSettingsRoute.INSTANCE, new Annotation[0]), new ObjectSerializer("ru.telvoro.profile.presentation.navigation.Route.Profile", (Object)ProfileRoute.INSTANCE, new Annotation[0])}, new Annotation[0]));
    }
}
