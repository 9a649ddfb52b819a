/*
 * Assembles the polymorphic serializer for the Route interface, so a Route value can be written
 * and read back as whichever of eight concrete route types it is. It lines up a list of route
 * classes with a list of serializers in the same order. It builds object serializers on the spot
 * for the four field-less routes and reuses the existing serializers of the four routes that carry
 * data. Each call to serializer builds fresh arrays and a new polymorphic serializer.
 */
package app.navigation6;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import serializers.SingletonSerializer;

import app.polymorphic.PolymorphicSerializer2;

import org.jetbrains.annotations.NotNull;

import ru.telvoro.zenlator.presentation.navigation.Route;

public final class RouteSerializerProvider {

    public static final RouteSerializerProvider Instance = new RouteSerializerProvider();

    @NotNull
    public final KSerializer<Route> serializer() {
        // The base class is the type the resulting serializer is declared for.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Route.class);

        // This array and the serializers array below are passed side by side in matching order, so
        // index i of each refers to the same route; for example, index 2 is DeltaDynamicsRoute in
        // both.
        KClass[] arr = {
                Reflection.getOrCreateKotlinClass(BalanceAdditionalInfo.class),
                Reflection.getOrCreateKotlinClass(ChartPeriodDatePicker.class),
                Reflection.getOrCreateKotlinClass(DeltaDynamicsRoute.class),
                Reflection.getOrCreateKotlinClass(DiagramDetailsRoute.class),
                Reflection.getOrCreateKotlinClass(ZenlaTor.class),
                Reflection.getOrCreateKotlinClass(SelectCurrencyRoute.class),
                Reflection.getOrCreateKotlinClass(ShowcaseActions.class),
                Reflection.getOrCreateKotlinClass(ShowcaseFiltersRoute.class)
        };

        // Each field-less route gets a SingletonSerializer built from its fully qualified serial
        // name, its INSTANCE and an empty annotation array.
        DeltaDynamicsRoute deltaDynamics = DeltaDynamicsRoute.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        SingletonSerializer deltaDynamicsSerializer = new SingletonSerializer("ru.telvoro.zenlator.presentation.navigation.Route.DeltaDynamics", deltaDynamics, annotations);
        DiagramDetailsRoute diagramDetails = DiagramDetailsRoute.INSTANCE;
        Annotation[] annotations2 = new Annotation[0];
        SingletonSerializer diagramDetailsSerializer = new SingletonSerializer("ru.telvoro.zenlator.presentation.navigation.Route.DiagramDetails", diagramDetails, annotations2);
        SelectCurrencyRoute selectCurrency = SelectCurrencyRoute.INSTANCE;
        Annotation[] annotations3 = new Annotation[0];
        SingletonSerializer selectCurrencySerializer = new SingletonSerializer("ru.telvoro.zenlator.presentation.navigation.Route.SelectCurrency", selectCurrency, annotations3);
        ShowcaseFiltersRoute showcaseFilters = ShowcaseFiltersRoute.INSTANCE;
        Annotation[] annotations4 = new Annotation[0];
        SingletonSerializer showcaseFiltersSerializer = new SingletonSerializer("ru.telvoro.zenlator.presentation.navigation.Route.ShowcaseFilters", showcaseFilters, annotations4);

        // Routes that carry fields reuse the shared instances of their own serializers.
        BalanceAdditionalInfoSerializer balanceAdditionalInfosInstance = BalanceAdditionalInfoSerializer.INSTANCE;
        ChartPeriodDatePickerSerializer chartPeriodDatePickerInstance = ChartPeriodDatePickerSerializer.INSTANCE;
        ZenlaTorSerializer zenlaTorInstance = ZenlaTorSerializer.INSTANCE;
        ShowcaseActionsSerializer showcaseActionsInstance = ShowcaseActionsSerializer.INSTANCE;

        KSerializer[] serializers = {
                balanceAdditionalInfosInstance,
                chartPeriodDatePickerInstance,
                deltaDynamicsSerializer,
                diagramDetailsSerializer,
                zenlaTorInstance,
                selectCurrencySerializer,
                showcaseActionsInstance,
                showcaseFiltersSerializer
        };

        Annotation[] annotations5 = new Annotation[0];
        // The serial name given here is the Route interface's fully qualified name, and no class
        // annotations are attached.
        return new PolymorphicSerializer2("ru.telvoro.zenlator.presentation.navigation.Route", orCreateKotlinClass, arr, serializers, annotations5);
    }
}
