/*
 * Declares a composable that renders the permissions screen with a caller-given Modifier.
 */
package ru.telvoro.c2cv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface PermissionsUIActions {

    @Composable
    fun ShowPermissionsScreen(modifier: Modifier)
}
