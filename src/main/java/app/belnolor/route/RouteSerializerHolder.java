/*
 * Builds the polymorphic serializer for the Route type. It covers exactly the LoaderRoute and
 * WizardRoute singletons, and a new serializer is made on each call.
 */
package app.belnolor.route;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.SingletonSerializer;
import app.polymorphic.PolymorphicSerializer2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Route;

public final class RouteSerializerHolder {
    public static final RouteSerializerHolder INSTANCE = new RouteSerializerHolder();

    @NotNull
    public final KSerializer<Route> serializer() {
        // The subclass array and the serializer array list the routes in the same order, Loader
        // then Wizard. Each SingletonSerializer carries a serial name and the shared INSTANCE.
        // Adding a route means extending both arrays in step.
        return new PolymorphicSerializer2("ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(LoaderRoute.class), Reflection.getOrCreateKotlinClass(WizardRoute.class)}, new KSerializer[]{new SingletonSerializer("ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Route.Loader", LoaderRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Route.Wizard", WizardRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
