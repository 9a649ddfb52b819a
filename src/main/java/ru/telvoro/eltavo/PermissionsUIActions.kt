package ru.telvoro.eltavo

import androidx.compose.runtime.Composable

/**
 * Предоставляет разметку для запроса разрешений.
 */
fun interface PermissionsUIActions {

    /**
     * Composable, so Content may only be called from another composable function.
     */
    @Composable
    fun Content()
}
