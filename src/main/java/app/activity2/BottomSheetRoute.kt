/*
 * Builds bottom sheet destinations for type-safe navigation. The constructor takes the
 * BottomSheetNavigator from the provider and passes it to NavDestinationBuilder together with the
 * route class and the argument type map. instantiateDestination then wraps the composable content
 * in a destination of that navigator.
 */
package app.activity2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Строит пункт назначения [BottomSheetNavigator] для маршрута [route] с содержимым [content]. */
public class BottomSheetRoute(
    provider: NavigatorProvider,
    route: KClass<*>,
    typeMap: Map<KType, NavType<*>>,
    public val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<BottomSheetNavigator.Destination>(
    provider.getNavigator(BottomSheetNavigator::class.java),
    route,
    typeMap
) {
    /**
     * The cast cannot fail because the base builder was given the navigator that the provider
     * returned for BottomSheetNavigator.
     */
    public override fun instantiateDestination(): BottomSheetNavigator.Destination {
        return BottomSheetNavigator.Destination(
            navigator as BottomSheetNavigator,
            content
        )
    }
}
