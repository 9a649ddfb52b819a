package ru.telvoro.notification.presentation.ui.compose.internal.data

import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData

@Stable
interface TopNotificationData : ViennaNotificationData, BaseNotificationData {
    /**
     * The picture shown as the icon, a Notification.Picture like the banner picture; the icon of
     * ViennaNotificationData stays a painter.
     */
    val picture: Notification.Picture
}
