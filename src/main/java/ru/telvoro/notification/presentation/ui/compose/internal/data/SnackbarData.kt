/*
 * Describes snackbar notification data, combining the library snackbar data with a notification
 * id, a Notification.Style wrapping the snackbar style, and a composable action slot.
 */
package ru.telvoro.notification.presentation.ui.compose.internal.data

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarStyle

@Stable
interface SnackbarData : ViennaSnackBarData, BaseNotificationData {
    val style: Notification.Style<ViennaSnackBarStyle>
    /**
     * The slot runs inside a RowScope, so any actions it draws lay out horizontally.
     */
    val actionContent: @Composable RowScope.() -> Unit
}
