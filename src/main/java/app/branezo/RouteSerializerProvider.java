/*
 * Builds a fresh polymorphic serializer for Route on every call, pairing each known route class
 * with its serializer.
 */
package app.branezo;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.a1_2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.torterix.presentation.navigation.Route;
import ru.telvoro.torterix.presentation.navigation.TransactionDetails;

public final class RouteSerializerProvider {
    public static final RouteSerializerProvider instance = new RouteSerializerProvider();

    // Serializer for the sealed Route hierarchy, one subclass serializer per route.
    @NotNull
    public final KSerializer<Route> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Route.class);
        // The class array and the serializer array are matched by index, so ChangePeriodRoute,
        // TransactionDetails and Transactions2 must stay in the same order in both.
        KClass[] kcs = {Reflection.getOrCreateKotlinClass(ChangePeriodRoute.class), Reflection.getOrCreateKotlinClass(TransactionDetails.class),
                Reflection.getOrCreateKotlinClass(Transactions2.class)};
        ChangePeriodRoute changePeriod = ChangePeriodRoute.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // ChangePeriod, an object route, gets a serializer built from its serial name and the
        // single INSTANCE with no annotations; the other two routes reuse their shared serializer
        // singletons.
        KSerializer[] serializers = {new a1_2("ru.telvoro.torterix.presentation.navigation.Route.ChangePeriod",
                changePeriod, annotations), TransactionDetailsSerializer.INSTANCE, TransactionsSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        return new kq.d_2("ru.telvoro.torterix.presentation.navigation.Route", orCreateKotlinClass,
                kcs, serializers, classAnnotations);
    }
}
