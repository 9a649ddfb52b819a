package ru.telvoro.lansadex

import androidx.compose.runtime.Composable

/**
 * API-интерфейс для отображения UI-компонента запроса разрешений.
 */
interface PermissionsUIActions {

    /**
     * Composable-функция для отображения UI запроса разрешения.
     */
    @Composable
    fun showPermissionRequest(
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    )
}
