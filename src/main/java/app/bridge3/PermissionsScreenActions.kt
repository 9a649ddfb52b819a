/*
 * Draws the permissions content by fetching the permission UI API, casting it to MultiRoleCallback
 * and rendering its buttons with the caller's modifier and two null arguments. An API of another
 * type throws ClassCastException.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.permissionui.di.PermissionUiProvider
import mapping.MultiRoleCallback
import ru.telvoro.qrscanner.PermissionsUIActions

class PermissionsScreenActions : PermissionsUIActions {
    @Composable
    override fun PermissionsContent(modifier: Modifier) {
        // Получаем API компонента
        val api = PermissionUiProvider.INSTANCE.getPermissionUiApi()
        // Вызываем отрисовку
        return (api as MultiRoleCallback).RenderButtons(modifier, null, null)
    }
}
