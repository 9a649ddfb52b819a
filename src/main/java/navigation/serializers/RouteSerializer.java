/*
 * Supplies a polymorphic serializer for Route under the serial name given first. It lists four
 * subclasses, ObviTixDetails, Purchase, SingleDetails and Success, with their serializer objects
 * in matching order. Both arrays must stay the same length and in the same order when a route is
 * added. Each serializer() call builds a new serializer; the static instance is the
 * RouteSerializer itself.
 */
package navigation.serializers;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.polymorphic.PolymorphicSerializer2;

import ru.telvoro.lantenex.presentation.navigation.Route;
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails;
import ru.telvoro.lantenex.presentation.navigation.Purchase;
import ru.telvoro.lantenex.presentation.navigation.SingleDetails;
import ru.telvoro.lantenex.presentation.navigation.Success;

public final class RouteSerializer {
    public static final RouteSerializer instance = new RouteSerializer();

    public RouteSerializer() {
    }

    @NotNull
    public final KSerializer<Route> serializer() {
        return new PolymorphicSerializer2("ru.telvoro.lantenex.presentation.navigation.Route", Reflection.getOrCreateKotlinClass(Route.class), new KClass[]{Reflection.getOrCreateKotlinClass(ObviTixDetails.class), Reflection.getOrCreateKotlinClass(Purchase.class), Reflection.getOrCreateKotlinClass(SingleDetails.class), Reflection.getOrCreateKotlinClass(Success.class)}, new KSerializer[]{ObviTixDetailsSerializer.INSTANCE, PurchaseSerializer.INSTANCE, SingleDetailsSerializer.INSTANCE, SuccessSerializer.INSTANCE}, new Annotation[0]);
    }
}
