/*
 * Renders the permission buttons by casting the registered permissions component to
 * MultiRoleCallback and passing a plain Modifier and two nulls; any other component type throws
 * ClassCastException.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mapping.MultiRoleCallback
import permissionsui.holder.PermissionsUiComponentHolder
import ru.telvoro.eltavo.PermissionsUIActions

class PermissionsUIImpl : PermissionsUIActions {
    @Composable
    override fun Content() {
        (PermissionsUiComponentHolder.get() as MultiRoleCallback).RenderButtons(Modifier, null, null)
    }
}
