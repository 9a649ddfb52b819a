/*
 * Composable callable that picks one of five ScreenRegistry specs by the index fixed at
 * construction, then renders the given route with that spec through the app component's renderer.
 */
package routes

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import outline.AppComponentHolder
import ru.telvoro.core.CoreApplication
import phone.metadata.ScreenRenderer

class RouteScreenContent(val index: Int) {
    @Composable
    operator fun invoke(route: NavKey) {
        // the application instance is read before the component is resolved
        CoreApplication.instance
        // Indices 0 to 3 select their own spec; any other value, negative ones included, falls
        // through to spec08.
        val spec = when (index) {
            0 -> ScreenRegistry.spec06
            1 -> ScreenRegistry.spec16
            2 -> ScreenRegistry.spec05
            3 -> ScreenRegistry.spec07
            else -> ScreenRegistry.spec08
        }
        (AppComponentHolder.get().renderer() as ScreenRenderer).render(route, spec)
    }
}
