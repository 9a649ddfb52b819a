/*
 * Gives every notification display type a Long id on top of snackbar host data.
 */
package ru.telvoro.notification.presentation.ui.compose.internal.data

import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

interface BaseNotificationData : ViennaBaseSnackBarData {
    val id: Long
}
