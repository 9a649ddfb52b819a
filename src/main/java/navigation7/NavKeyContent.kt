/*
 * Renders a route inside the app entry renderer's container with the top-up products sheet as its
 * content. This throws if the renderer is not an AppEntryRenderer.
 */
package navigation7

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import corecomponent.CoreComponentHolder
import entryrenderer.AppEntryRenderer
import goalscreens.TopUpProductsSheet
import ru.telvoro.core.CoreApplication

@Composable
internal fun NavKeyContent(route: NavKey) {
    val component = CoreApplication.instance
    (CoreComponentHolder.component().getAppEntryRenderer() as AppEntryRenderer).InternalContainer(route) {
        TopUpProductsSheet()
    }
}
