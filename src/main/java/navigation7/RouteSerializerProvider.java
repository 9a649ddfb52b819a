/*
 * Builds the polymorphic serializer for the Route hierarchy from a base class, twelve subclasses
 * and one serializer per subclass. Routes without fields get a serializer constructed from their
 * qualified serial name and their singleton. The three routes with their own serializer types
 * reuse those instances. The two arrays are paired by position, and a new serializer is assembled
 * on each call.
 */
package navigation7;

import java.lang.annotation.Annotation;

import app.polymorphic.PolymorphicSerializer2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import app.navigation14.a1_2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.pririnix.presentation.navigation.Route;
import ru.telvoro.pririnix.presentation.navigation.Edit;
import ru.telvoro.pririnix.presentation.navigation.TopUpProducts;

public final class RouteSerializerProvider {

    public static final RouteSerializerProvider INSTANCE = new RouteSerializerProvider();

    @NotNull
    public final KSerializer<Route> serializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(Route.class);
        // The subclass order here must match the serializer array passed on the last line. Index 0
        // pairs CardRoute with cardSerializer, index 1 pairs EditRoute with EditRouteSerializer,
        // and index 11 pairs TopUpProductsRoute with TopUpProductsSerializer. Reordering one array
        // without the other pairs a class with the wrong serializer.
        KClass[] kClassArr = new KClass[]{Reflection.getOrCreateKotlinClass(CardRoute.class), Reflection.getOrCreateKotlinClass(EditRoute.class), Reflection.getOrCreateKotlinClass(EditProductsRoute.class), Reflection.getOrCreateKotlinClass(ProductsToPickRoute.class), Reflection.getOrCreateKotlinClass(SetAmountRoute.class), Reflection.getOrCreateKotlinClass(SetCategoryRoute.class), Reflection.getOrCreateKotlinClass(SetDateRoute.class), Reflection.getOrCreateKotlinClass(SetNameRoute.class), Reflection.getOrCreateKotlinClass(SetProductsRoute.class), Reflection.getOrCreateKotlinClass(SuccessRoute.class), Reflection.getOrCreateKotlinClass(SummaryRoute.class), Reflection.getOrCreateKotlinClass(TopUpProductsRoute.class)};
        // Each serial name is the Route base name, a dot and the route name. It therefore differs
        // from the short name that the route's toString returns.
        KSerializer cardSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.Card", CardRoute.INSTANCE, new Annotation[0]);
        KSerializer productsToPickSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.ProductsToPick", ProductsToPickRoute.INSTANCE, new Annotation[0]);
        KSerializer setAmountSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.SetAmount", SetAmountRoute.INSTANCE, new Annotation[0]);
        KSerializer setCategorySerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.SetCategory", SetCategoryRoute.INSTANCE, new Annotation[0]);
        KSerializer setDateSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.SetDate", SetDateRoute.INSTANCE, new Annotation[0]);
        KSerializer setNameSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.SetName", SetNameRoute.INSTANCE, new Annotation[0]);
        KSerializer setProductsSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.SetProducts", SetProductsRoute.INSTANCE, new Annotation[0]);
        KSerializer successSerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.Success", SuccessRoute.INSTANCE, new Annotation[0]);
        KSerializer summarySerializer = new a1_2("ru.telvoro.pririnix.presentation.navigation.Route.Summary", SummaryRoute.INSTANCE, new Annotation[0]);

        // No annotations are attached to the base serializer or to any of the object serializers.
        return new PolymorphicSerializer2("ru.telvoro.pririnix.presentation.navigation.Route", kClass, kClassArr, new KSerializer[]{cardSerializer, EditRouteSerializer.INSTANCE, EditProductsRouteSerializer.INSTANCE, productsToPickSerializer, setAmountSerializer, setCategorySerializer, setDateSerializer, setNameSerializer, setProductsSerializer, successSerializer, summarySerializer, TopUpProductsSerializer.INSTANCE}, new Annotation[0]);
    }
}
