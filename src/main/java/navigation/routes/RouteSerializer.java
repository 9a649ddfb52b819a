/*
 * Builds a polymorphic serializer for the Route type with three known subtypes, reached through
 * the singleton INSTANCE created at class load.
 */
package navigation.routes;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.a1_2;

import app.polymorphic.PolymorphicSerializer2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.subscriptions.presentation.navigation.Route;
import ru.telvoro.subscriptions.presentation.navigation.SbpLink;

public final class RouteSerializer {
    public static final RouteSerializer INSTANCE;

    @NotNull
    public final KSerializer<Route> serializer() {
        KSerializer detailsDestination = SbpLinkSerializer.INSTANCE;
        KSerializer listDestination = SubscriptionSerializer.INSTANCE;
        KSerializer loadingDestination = new a1_2("ru.telvoro.subscriptions.presentation.navigation.Route.SubscriptionsList", SubscriptionsList.INSTANCE, new Annotation[0]);
        // The KClass array and the serializer array are matched by position, so SbpLink pairs with
        // SbpLinkSerializer, Subscription2 with SubscriptionSerializer and SubscriptionsList with
        // the third entry; reordering one array without the other breaks the pairing. A new
        // serializer object is built on each call.
        return new PolymorphicSerializer2("ru.telvoro.subscriptions.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(SbpLink.class), Reflection.getOrCreateKotlinClass(Subscription2.class), Reflection.getOrCreateKotlinClass(SubscriptionsList.class)}, new KSerializer[]{detailsDestination, listDestination, loadingDestination}, new Annotation[0]);
    }

    static {
        INSTANCE = new RouteSerializer();
    }
}
