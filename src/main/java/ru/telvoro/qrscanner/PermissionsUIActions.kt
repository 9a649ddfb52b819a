package ru.telvoro.qrscanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the permission request content of the QR scanner screen.
 */
interface PermissionsUIActions {
    @Composable
    fun PermissionsContent(modifier: Modifier)
}
