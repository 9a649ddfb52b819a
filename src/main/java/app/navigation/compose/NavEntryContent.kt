/*
 * Renders one navigation entry by fetching the screen renderer from the app component and handing
 * it the key together with a route picked by the index fixed at construction; indices 0 to 5 each
 * select one route.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import phone.metadata.ScreenRenderer
import ru.telvoro.tordefen.presentation.navigation.NavigationRoutes
import sb.AppComponentHolder

/**
 * The index is fixed for the instance's life, so each instance always draws the same route for
 * whatever key it receives.
 */
internal class NavEntryContent(private val index: Int) {
    @Composable
    operator fun invoke(key: NavKey) {
        // The renderer is fetched and cast on every composition; the cast throws
        // ClassCastException if the component supplies another type.
        when (index) {
            0 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeK)
            }
            1 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeL)
            }
            2 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeM)
            }
            3 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeN)
            }
            4 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeE)
            }
            // Any index other than 0 to 5, including negatives such as -1 or larger values such as
            // 6, falls through to routeJ below.
            5 -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeI)
            }
            else -> {
                (AppComponentHolder.component().screenRenderer() as ScreenRenderer).Content(key, NavigationRoutes.routeJ)
            }
        }
    }
}
