/*
 * Provides the back and refresh toolbar icon buttons as Compose functions; each one wraps a Vienna
 * icon in an IconButton that calls onClick.
 */
package toolbarbuttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import graphics.paint.BasePainterAdapter

/** Icon buttons of a toolbar. */
object ToolbarButtons {

    @Composable
    @JvmStatic
    fun Back(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            // Because contentDescription is null, accessibility services get no label for the
            // icon.
            Icon(BasePainterAdapter(BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)), contentDescription = null)
        }
    }

    @Composable
    @JvmStatic
    fun Refresh(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(BasePainterAdapter(BundleFactory.painterResource(ViennaIconIds.vienna_icon_refresh_repeat)), contentDescription = null)
        }
    }
}
