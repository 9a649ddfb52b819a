/*
 * Builds a serializer for Route from its serial name and class plus two parallel arrays: four
 * route classes and, in matching order, a serializer for each.
 */
package app.navigation17;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.polymorphic.d_2;

import app.navigation14.a1_2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.valratra.presentation.navigation.Route;

public final class RouteSerializerFactory {
    public static final RouteSerializerFactory INSTANCE = new RouteSerializerFactory();

    @NotNull
    public final KSerializer<Route> serializer() {
        // The class and serializer arrays are listed in the same order, so each class lines up
        // with its serializer by position. SurveyRoute, a singleton, is paired with an a1_2 built
        // from its serial name and INSTANCE. A new serializer object is created on every call.
        return new d_2("ru.telvoro.valratra.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(CheckQualificationRoute.class), Reflection.getOrCreateKotlinClass(InfoRoute.class), Reflection.getOrCreateKotlinClass(SignRoute.class), Reflection.getOrCreateKotlinClass(SurveyRoute.class)}, new KSerializer[]{CheckQualificationSerializer.INSTANCE, InfoRouteSerializer.INSTANCE, SignRouteSerializer.INSTANCE, new a1_2("ru.telvoro.valratra.presentation.navigation.Route.Survey", SurveyRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
